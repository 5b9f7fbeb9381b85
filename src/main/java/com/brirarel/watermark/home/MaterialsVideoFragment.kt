/*
 * Lists the video links of one parsed material and saves all of them to the album with one tap.
 * The activity pushes data in through setData, which replaces the adapter list. The save button
 * reads that same list, so a tap before any data arrives stops at the empty check. While a
 * download runs, the button is disabled and relabelled and the progress bar follows the progress
 * callback. The completion callback restores the button whether the download succeeded or failed.
 */
package com.brirarel.watermark.home

import android.os.Bundle
import com.brirarel.lib.base.BaseFragment
import com.brirarel.lib.util.UserClickUtil
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.lib.util.setEmptyView
import com.brirarel.watermark.databinding.FragmentMaterialsVideoBinding
import com.brirarel.watermark.entity.DownloadEntity
import com.brirarel.watermark.entity.UrlType
import com.brirarel.watermark.entity.VideoEntity
import com.brirarel.watermark.util.FileDownloadUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MaterialsVideoFragment : BaseFragment<BaseViewModel, FragmentMaterialsVideoBinding>() {

    private val videoAdapter = VideoAdapter()

    fun setData(urlType: String, cover: String, videoList: List<String>?) {
        // A null videoList passes null straight to setList; otherwise every entry shares the one
        // cover and urlType.
        videoAdapter.setList(videoList?.map { VideoEntity(cover, it, urlType) })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.videoRecyclerView.adapter = videoAdapter
        videoAdapter.setEmptyView()
        mDatabind.saveTextView.setOnClickListener {
            if (videoAdapter.data.isEmpty()) {
                ZZWatermarkToast.showError("暂无视频资源")
                return@setOnClickListener
            }
            if (!UserClickUtil.checkLimitSync("获取素材-保存视频")) {
                return@setOnClickListener
            }
            mDatabind.saveTextView.text = "下载中..."
            // Disabling the button stops a second tap from starting a parallel download; only the
            // completion callback re-enables it.
            mDatabind.saveTextView.isEnabled = false
            mDatabind.downloadProgressBar.progress = 0
            // Each entry is downloaded with the referer for its own url type, taken from the
            // entity.
            FileDownloadUtil.downloadVideo2Album(videoAdapter.data.map {
                DownloadEntity(UrlType.getReferer(it.urlType), it.videoUrl)
            }, { progress ->
                mDatabind.downloadProgressBar.progress = progress
            }, { success ->
                if (success) {
                    ZZWatermarkToast.showOk("视频下载完成")
                } else {
                    ZZWatermarkToast.showError("视频下载失败")
                }
                mDatabind.saveTextView.isEnabled = true
                mDatabind.saveTextView.text = "保存到手机"
            })
        }
    }
}
