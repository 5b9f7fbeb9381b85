/*
 * Binds each audio RecordEntity row with its name, creation date, an edit-mode check mark and a
 * download button. The button saves the item's audio through FileDownloadUtil while the row's
 * progress bar tracks it, then restores the button and shows a toast with the outcome.
 */
package com.brirarel.watermark.record

import android.graphics.Color
import android.view.View
import android.widget.ProgressBar
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.util.UserClickUtil
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.watermark.R
import com.brirarel.watermark.entity.DownloadEntity
import com.brirarel.watermark.entity.RecordEntity
import com.brirarel.watermark.entity.UrlType
import com.brirarel.watermark.util.FileDownloadUtil

class RecordAudioAdapter : RecordMaterialAdapter(R.layout.item_record_audio) {
    override fun convert(holder: BaseViewHolder, item: RecordEntity) {
        holder.setText(R.id.name_textView, item.name)
        holder.getView<View>(R.id.download_textView).setOnClickListener {
            // Nothing happens unless UserClickUtil.checkLimitSync allows the action with this
            // label.
            if (UserClickUtil.checkLimitSync("记录-保存音频")) {
                val progressBar = holder.getView<ProgressBar>(R.id.download_progressBar)
                // The bar restarts at 0, and the button turns white and is disabled so it cannot
                // be tapped again until the completion callback re-enables it.
                progressBar.progress = 0
                holder.setTextColor(R.id.download_textView, Color.WHITE)
                holder.setEnabled(R.id.download_textView, false)
                // A single-entry list is sent, with the referer taken from the item's urlType and
                // the audio address from its content.
                FileDownloadUtil.downloadAudio2File(listOf(
                    DownloadEntity(UrlType.getReferer(item.urlType), item.content)),
                    { progressBar.progress = it },
                    {
                        // Completion resets the bar and restores the button's blue colour and
                        // enabled state before the boolean result picks the success or failure
                        // toast.
                        progressBar.progress = 0
                        holder.setTextColor(R.id.download_textView, Color.parseColor("#3387DD"))
                        holder.setEnabled(R.id.download_textView, true)
                        if (it) {
                            ZZWatermarkToast.showOk("音频下载成功")
                        } else {
                            ZZWatermarkToast.showError("音频下载失败")
                        }
                    })
            }
        }
        // createTime is in seconds, so multiplying by 1000 gives the milliseconds millis2String
        // expects.
        holder.setText(R.id.info_textView, TimeUtils.millis2String(item.createTime * 1000, "yyyy.MM.dd"))

        // isEdit and selectList come from RecordMaterialAdapter. The check mark is hidden outside
        // edit mode, and it shows as selected when selectList contains an equal item.
        holder.setGone(R.id.delete_check_imageView, !isEdit)
        holder.getView<View>(R.id.delete_check_imageView).run {
            isSelected = selectList.contains(item)
        }
    }
}
