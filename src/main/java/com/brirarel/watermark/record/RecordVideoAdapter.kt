/*
 * Binds the cells of the video record grid. Each cell has a cover image, a play icon that opens
 * the preview with the referer for the record's urlType, and a check mark that is shown only for
 * selected items.
 */
package com.brirarel.watermark.record

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.watermark.R
import com.brirarel.watermark.entity.RecordEntity
import com.brirarel.watermark.entity.UrlType
import com.brirarel.watermark.home.VideoPreviewActivity

class RecordVideoAdapter : RecordMaterialAdapter(R.layout.item_record_video) {

    override fun convert(holder: BaseViewHolder, item: RecordEntity) {
        // 封面
        val cover = item.image
        // When there is no stored cover image, the cover is loaded from the video URL in content,
        // using the referer for its urlType.
        if (!cover.isNullOrEmpty()) {
            ZZWebImage.display(holder.getView<ImageView>(R.id.cover_imageView), item.image)
        } else {
            ZZWebImage.displayVideo(holder.getView<ImageView>(R.id.cover_imageView), item.content, UrlType.getReferer(item.urlType))
        }

        holder.getView<View>(R.id.video_sign_imageView)
            .setOnClickListener {
                VideoPreviewActivity.openActivity(item.content, UrlType.getReferer(item.urlType))
            }

        // This is set on every bind so that a recycled cell never keeps the check mark of the item
        // it showed before.
        holder.setGone(R.id.delete_check_imageView, !selectList.contains(item))
    }

}
