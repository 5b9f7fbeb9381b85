/*
 * Shows a parsed link entry handed over as JSON and turns its first video into text on request. A
 * click on extract downloads the first video URL, converts the file to mp3 in the cache and
 * uploads it. The view model's results then form a chain: the upload result starts analysisAudio,
 * the task result starts getAnalysisResult, and the final result opens
 * ExtractFromLinkResultActivity. materialsInfo is read from the intent in initView before any
 * click, while downloadLocalPath is set only after a successful download.
 */
package com.brirarel.watermark.copywrite

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.aliyun.svideo.music.utils.ChangeUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.brirarel.lib.R
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.lib.util.ZZWebImage.display
import com.brirarel.watermark.databinding.ActivityCopywriteFromLinkResultBinding
import com.brirarel.watermark.entity.MaterialsEntity
import com.brirarel.watermark.entity.UrlType
import com.brirarel.watermark.home.VideoPreviewActivity
import com.brirarel.watermark.record.CopywriteRecordActivity
import com.brirarel.watermark.record.CopywriteRecordType
import com.brirarel.watermark.util.FileDownloadUtil
import com.brirarel.watermark.util.TEXT_DRAWABLE_LEFT
import com.brirarel.watermark.util.setCompoundDrawable
import kotlinx.coroutines.launch
import java.io.File

/**
 * 链接转文案视频结果
 */
class CopywriteFromLinkResultActivity :
    BaseActivity<ExtractViewModel, ActivityCopywriteFromLinkResultBinding>() {
    /**
     * Parsed from the "materialsInfo" extra. If that extra is absent, it stays uninitialized and
     * the click handlers would throw on access.
     */
    private lateinit var materialsInfo: MaterialsEntity

    /**
     * Set only in the download callback. The analysisResult observer reads it, so that observer
     * relies on a download having finished first.
     */
    lateinit var downloadLocalPath: String

    companion object {
        /**
         * Gson writes the entity as JSON under the key "materialsInfo", which initView reads back
         * with the same key.
         */
        fun openActivity(data: MaterialsEntity) {
            ActivityUtils.startActivity(
                bundleOf("materialsInfo" to GsonUtils.toJson(data)),
                CopywriteFromLinkResultActivity::class.java
            )
        }
    }

    override fun createObserver() {
        // Last link of the chain. The first video URL fills both videoUrl and cover, and the
        // referer comes from the entity's urlType.
        mViewModel.analysisResult.observe(this) {
            val resultBean = ExtractVideoResult()
            resultBean.result = it
            resultBean.link = materialsInfo.originalLink
            resultBean.videoUrl = materialsInfo.videoUrls?.get(0)
            resultBean.localPath = downloadLocalPath
            resultBean.cover = materialsInfo.videoUrls?.get(0)
            resultBean.referer = getReferer()
            resultBean.name = materialsInfo.content

            ExtractFromLinkResultActivity.openActivity(resultBean)
        }
        // The uploaded audio is passed to analysisAudio with the argument 4. The resulting task is
        // then polled through getAnalysisResult below.
        mViewModel.uploadAudioResult.observe(this) {
            mViewModel.analysisAudio(it, 4)
        }
        mViewModel.analysisTaskResult.observe(this) {
            mViewModel.getAnalysisResult(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "链接转文案"
        mDatabind.titleLayout.functionTextView.setCompoundDrawable(R.mipmap.icon_record, TEXT_DRAWABLE_LEFT)
        mDatabind.titleLayout.functionTextView.setOnClickListener {
            CopywriteRecordActivity.openActivity(CopywriteRecordType.链接转文案)
        }

        // updateView runs only when the extra is present.
        intent.getStringExtra("materialsInfo")?.let {
            materialsInfo = GsonUtils.fromJson(it, MaterialsEntity::class.java)
            updateView()
        }

        mDatabind.extractTextView.setOnClickListener {
            // This guard ensures element 0 exists before the download below indexes videoUrls.
            if (materialsInfo.videoUrls.isNullOrEmpty()) {
                ZZWatermarkToast.showError("未识别到视频，请更换链接")
                return@setOnClickListener
            }

            showLoading("视频转文案...")
            // Runs after the download finishes. An empty or null path (a failed download, already
            // reported) starts no conversion and closes the loading.
            FileDownloadUtil.downloadVideo(materialsInfo.videoUrls!![0], getReferer(), {
                if (!it.isNullOrEmpty()) {
                    downloadLocalPath = it
                    val outputFile =
                        File(cacheDir, "/video/audio/${System.currentTimeMillis()}.mp3")
                    FileUtils.createOrExistsFile(outputFile)
                    // Conversion runs inside the coroutine before the upload, so uploadAudio
                    // receives the file only after changeToMp3 returns.
                    lifecycleScope.launch {
                        ChangeUtil.changeToMp3(it, outputFile.absolutePath)
                        mViewModel.uploadAudio(outputFile)
                    }
                } else {
                    dismissLoading()
                }
            })
        }
        mDatabind.reSelectTextView.setOnClickListener {
            ActivityUtils.startActivity(CopywriteFromLinkActivity::class.java)
        }
    }

    /**
     * The same referer is sent with the download, the cover load and the preview.
     */
    private fun getReferer(): String {
        return UrlType.getReferer(materialsInfo.urlType)
    }

    private fun updateView() {
        mDatabind.linkTextView.text = materialsInfo.originalLink

        // A null or empty list falls through to the run branch and hides the video layout.
        materialsInfo.videoUrls?.takeIf { it.isNotEmpty() }?.let {
            mDatabind.videoLayout.visibility = View.VISIBLE

            val video = materialsInfo.videoUrls!![0]
            mDatabind.coverImageView.display(
                video,
                getReferer(),
                object : ZZWebImage.ImageLoadingListener {
                    // The drawable may be null and is set as it is.
                    override fun end(drawable: Drawable?) {
                        mDatabind.coverImageView.setImageDrawable(drawable)
                    }
                },
            )

            // The preview receives the first URL captured above.
            mDatabind.playImageView.setOnClickListener {
                VideoPreviewActivity.openActivity(
                    video,
                    getReferer()
                )
            }
        } ?: run {
            mDatabind.videoLayout.visibility = View.GONE
        }
    }
}
