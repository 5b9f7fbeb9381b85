/*
 * Turns a locally picked video into copywriting text by extracting its audio and sending it
 * through the view model's analysis chain. Tapping extract converts the video to an mp3 in the
 * cache and uploads it. Each observed result then starts the next request: upload, then analysis
 * task, then analysis result. The final result opens the result screen with the file's name and
 * absolute path.
 */
package com.brirarel.watermark.copywrite

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.aliyun.svideo.music.utils.ChangeUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.watermark.databinding.ActivityCopywriteFromLinkResultBinding
import com.brirarel.watermark.home.VideoPreviewActivity
import com.brirarel.watermark.record.CopywriteRecordActivity
import com.brirarel.watermark.record.CopywriteRecordType
import com.brirarel.watermark.util.TEXT_DRAWABLE_LEFT
import com.brirarel.watermark.util.setCompoundDrawable
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.util.ActivityExtras
import java.io.File

class CopywriteFromLocalActivity :
    BaseActivity<ExtractViewModel, ActivityCopywriteFromLinkResultBinding>() {

    companion object{

        /**
         * 打开页面
         * @param filePath
         */
        fun openActivity(filePath: String) {
            // The path is passed under the "videoPath" key, which the videoPath delegate below
            // reads back.
            ActivityUtils.startActivity(
                bundleOf(
                    "videoPath" to filePath
                ), CopywriteFromLocalActivity::class.java
            )
        }
    }

    /**
     * Holds a string that is parsed as a Uri and resolved to a file wherever it is used, so it may
     * be a content Uri as well as a file path.
     */
    private val videoPath: String by ActivityExtras("videoPath", "")

    override fun createObserver() {
        // This is the end of the chain, reached only after an extract tap has gone through upload
        // and analysis.
        mViewModel.analysisResult.observe(this) {
            val file = UriUtils.uri2File(Uri.parse(videoPath))
            val videoResult = ExtractVideoResult()
            videoResult.result = it
            videoResult.name = file.name
            videoResult.localPath = UriUtils.uri2File(Uri.parse(videoPath)).absolutePath
            ExtractFromLinkResultActivity.openActivity(videoResult)
        }

        mViewModel.uploadAudioResult.observe(this) {
            // This links the upload reply to the analysis request, so the upload must succeed
            // before analysis can start.
            mViewModel.analysisAudio(it, 5)
        }

        mViewModel.analysisTaskResult.observe(this) {
            // The task reply is turned into a request for the finished result, which arrives in
            // analysisResult.
            mViewModel.getAnalysisResult(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "视频转文案"
        mDatabind.titleLayout.functionTextView.setCompoundDrawable(
            com.brirarel.lib.R.mipmap.icon_record,
            TEXT_DRAWABLE_LEFT
        )
        mDatabind.titleLayout.functionTextView.setOnClickListener {
            CopywriteRecordActivity.openActivity(CopywriteRecordType.视频转文案)
        }

        // The link info block is hidden because this screen reuses the link result layout for a
        // local file.
        mDatabind.linkInfoLayout.visibility = View.GONE
        ZZWebImage.displayLocalVideo(mDatabind.coverImageView, videoPath)

        mDatabind.playImageView.setOnClickListener {
            VideoPreviewActivity.openActivity(videoPath, "")
        }

        mDatabind.extractTextView.setOnClickListener {
            showLoading("视频处理中...")

            // The timestamp in the name gives each tap its own output file under
            // cacheDir/video/audio.
            val outFile = File(cacheDir, "/video/audio/${System.currentTimeMillis()}.mp3")
            val inputFile = UriUtils.uri2File(Uri.parse(videoPath))
            // The output file is created before conversion, so the converter has an existing
            // target path.
            FileUtils.createOrExistsFile(outFile)
            // Extract the audio track to mp3, then upload it for analysis
            lifecycleScope.launch {
                // The upload starts only after changeToMp3 returns inside this coroutine, so it
                // reads the finished mp3.
                ChangeUtil.changeToMp3(inputFile.absolutePath, outFile.absolutePath)
                mViewModel.uploadAudio(outFile)
            }
        }
    }
}
