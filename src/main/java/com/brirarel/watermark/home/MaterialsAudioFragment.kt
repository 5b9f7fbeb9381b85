/*
 * Shows one audio link and saves it to the device. setData stores the name, the referer type and
 * the first URL of the list. It can run before or after the view is bound, so visibility is set
 * there only once binding exists, and set again in initView. The save button checks its guards,
 * then disables itself while FileDownloadUtil reports progress and a final success flag. It
 * re-enables in both outcomes.
 */
package com.brirarel.watermark.home

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.brirarel.lib.base.BaseFragment
import com.brirarel.lib.util.UserClickUtil
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.watermark.databinding.FragmentMaterialsAudioBinding
import com.brirarel.watermark.entity.DownloadEntity
import com.brirarel.watermark.entity.UrlType
import com.brirarel.watermark.util.FileDownloadUtil
import com.blankj.utilcode.util.AppUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MaterialsAudioFragment : BaseFragment<BaseViewModel, FragmentMaterialsAudioBinding>() {

    private var audioName = ""
    private var audioUrl = ""
    private var urlType = ""

    fun setData(urlType: String, name: String, audioList: List<String>?) {
        audioName = name
        this.urlType = urlType
        // A null or empty list leaves the earlier audioUrl in place, so a previous link survives a
        // call with no audio.
        if (audioList?.isNotEmpty() == true) {
            audioUrl = audioList[0]
        }
        if (isBindInit()) {
            mDatabind.audioImageView.isGone = audioUrl.isEmpty()
            mDatabind.emptyLayout.root.isInvisible = audioUrl.isNotEmpty()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.audioImageView.isGone = audioUrl.isEmpty()
        mDatabind.saveTextView.setOnClickListener {
            if (audioUrl.isEmpty()) {
                ZZWatermarkToast.showError("没有音频素材")
                return@setOnClickListener
            }
            // A false result from checkLimitSync stops the save before any UI state changes, so
            // the button is never left disabled.
            if (!UserClickUtil.checkLimitSync("获取素材-保存音频")) {
                return@setOnClickListener
            }
            mDatabind.saveTextView.text = "下载中..."
            mDatabind.saveTextView.isEnabled = false
            mDatabind.downloadProgressBar.progress = 0
            // The first callback writes each progress value straight into the bar. The second gets
            // the success flag and restores the button either way.
            FileDownloadUtil.downloadAudio2File(
                listOf(DownloadEntity(UrlType.getReferer(urlType), audioUrl)),
                {
                    mDatabind.downloadProgressBar.progress = it
                },
                {
                    if (it) {
                        // The dialog is given the Download subfolder named after the app.
                        AudioDownloadSucDialog(
                            requireContext(),
                            "Download/${AppUtils.getAppName()}"
                        ).showPopupWindow()
                    } else {
                        ZZWatermarkToast.showError("音频下载失败")
                    }
                    mDatabind.saveTextView.isEnabled = true
                    mDatabind.saveTextView.text = "保存到手机"
                })
        }
    }
}
