/*
 * Shows the copy text extracted from a link or a video, built from the ExtractVideoResult that
 * openActivity passes as a Serializable extra under "extractInfo". initView reads that object once
 * and wires every view from it. Whether link is non-empty picks the title, the record type and the
 * second-creation type. The save button calls saveVideo, which either saves the local file
 * directly or, when the MD5 check box is ticked, first runs an FFmpeg watermark command into a
 * cache file and then hands the output to save2Album. loadCover shows a remote cover or a frame of
 * the local video, and wires the play button.
 */
package com.brirarel.watermark.copywrite

import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.watermark.R
import com.brirarel.watermark.databinding.ActivityExtractFromLinkResultBinding
import com.brirarel.watermark.home.VideoPreviewActivity
import com.brirarel.watermark.record.CopywriteRecordActivity
import com.brirarel.watermark.record.CopywriteRecordType
import com.brirarel.watermark.util.FFmpegUtil
import com.brirarel.watermark.util.FileDownloadUtil
import com.brirarel.watermark.util.TEXT_DRAWABLE_LEFT
import com.brirarel.watermark.util.setCompoundDrawable
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.io.File

class ExtractFromLinkResultActivity :
    BaseActivity<BaseViewModel, ActivityExtractFromLinkResultBinding>() {

    companion object {
        /**
         * The extra must be present, because initView casts it with a non-null "as" and would
         * throw if it were missing.
         */
        fun openActivity(data: ExtractVideoResult) {
            ActivityUtils.startActivity(
                bundleOf(
                    "extractInfo" to data
                ),
                ExtractFromLinkResultActivity::class.java
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val extractInfo = intent.getSerializableExtra("extractInfo") as ExtractVideoResult
        // A soft keyboard taller than 100dp counts as open, and the link, video info and video
        // areas are hidden to leave room for the text. When it closes, the link area comes back
        // only if a link exists.
        KeyboardUtils.registerSoftInputChangedListener(this) { height: Int ->
            if (height > SizeUtils.dp2px(100f)) {
                mDatabind.linkInfoLayout.isVisible = false
                mDatabind.videoInfo.isVisible = false
                mDatabind.videoLayout.isVisible = false
            } else {
                mDatabind.linkInfoLayout.isVisible = !extractInfo.link.isNullOrEmpty()
                mDatabind.videoInfo.isVisible = true
                mDatabind.videoLayout.isVisible = true
            }
        }
        mDatabind.titleLayout.titleTextView.text =
            if (!extractInfo.link.isNullOrEmpty()) "链接转文案" else "视频转文案"
        mDatabind.titleLayout.functionTextView.setCompoundDrawable(
            com.brirarel.lib.R.mipmap.icon_record,
            TEXT_DRAWABLE_LEFT
        )
        mDatabind.titleLayout.functionTextView.setOnClickListener {
            // The same link test as the title decides which record list opens.
            val type = if (!extractInfo.link.isNullOrEmpty()) {
                CopywriteRecordType.链接转文案
            } else {
                CopywriteRecordType.视频转文案
            }
            CopywriteRecordActivity.openActivity(type)
        }
        // 视频信息
        mDatabind.linkInfoLayout.isVisible = !extractInfo.link.isNullOrEmpty()
        // The MD5 watermark option is offered only for results that came from a link.
        mDatabind.md5CheckBox.isVisible = !extractInfo.link.isNullOrEmpty()
        mDatabind.linkTextView.text = extractInfo.link
        mDatabind.videoTitleTextView.text = extractInfo.name
        mDatabind.copyTitleImageView.setOnClickListener {
            copyAndTips(extractInfo.name, "视频标题")
        }
        mDatabind.copyLinkImageView.isVisible = !extractInfo.videoUrl.isNullOrEmpty()
        mDatabind.copyLinkImageView.setOnClickListener {
            copyAndTips(extractInfo.videoUrl ?: "", "视频链接")
        }
        // With no remote video URL, or no downloaded copy of it, the save button starts hidden.
        mDatabind.saveAlbumTextView.isInvisible = extractInfo.videoUrl.isNullOrEmpty() || extractInfo.localPath.isEmpty()
        // The box changes the save button only when there is no remote video URL. For example,
        // with videoUrl null, ticking the box shows the button and unticking it hides it again.
        mDatabind.md5CheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (extractInfo.videoUrl.isNullOrEmpty()) {
                mDatabind.saveAlbumTextView.isInvisible = !isChecked
            }
        }
        mDatabind.saveAlbumTextView.setOnClickListener {
            saveVideo(extractInfo.localPath)
        }
        // 文案
        mDatabind.contentTextView.setText(extractInfo.result)
        mDatabind.secondLayout.setOnClickListener {
            // Sends the text as currently edited, not the original result. The play URL prefers
            // the local file and falls back to the remote videoUrl, which may be null.
            CopywriteSecondCreateActivity.openActivity(
                content = mDatabind.contentTextView.text.toString(),
                bundle = bundleOf(
                    "videoUrl" to extractInfo.link,
                    "videoCover" to extractInfo.cover,
                    "videoOriginContent" to mDatabind.contentTextView.text.toString(),
                    "videoPlayUrl" to extractInfo.localPath.ifEmpty {
                        extractInfo.videoUrl
                    },
                    "referer" to extractInfo.referer
                ),
                type = if (!extractInfo.link.isNullOrEmpty()) {
                    SecondCreateType.JUST_LINK_CREATE
                } else {
                    SecondCreateType.JUST_VIDEO_CREATE
                }
            )
        }
        mDatabind.copyLayout.setOnClickListener {
            ClipboardUtils.copyText(mDatabind.contentTextView.text.toString())
            ZZWatermarkToast.showOk("已复制到剪切板")
        }
        loadCover(extractInfo)
    }

    private fun saveVideo(localPath: String) {
        if (mDatabind.md5CheckBox.isChecked) {
            // 创建两个文件，一个保存加水印后的视频，一个保存视频Md5水印图片
            val srcVideoFile = File(cacheDir, "/video/${System.currentTimeMillis()}.mp4")
            val md5WatermarkImageFile = File(filesDir, "/video/video_md5_watermark.png")
            // The watermark image is written to filesDir once and reused on later saves.
            if (!md5WatermarkImageFile.exists()) {
                ImageUtils.save(
                    ImageUtils.getBitmap(R.mipmap.icon_watermark_video_md5),
                    md5WatermarkImageFile,
                    Bitmap.CompressFormat.PNG
                )
            }
            showLoading("正在处理视频...")
            val command = FFmpegUtil.addWatermark(
                localPath,
                srcVideoFile.absolutePath,
                md5WatermarkImageFile.absolutePath
            )
            // The callback is not assumed to be on the main thread, so loading is dismissed via
            // runOnUiThread; the album save follows only when the command finished (1).
            FFmpegUtil.runCommand(command) { result ->
                runOnUiThread {
                    dismissLoading()
                    if (result != 1) ZZWatermarkToast.showError("视频处理失败")
                }
                if (result == 1) save2Album(srcVideoFile)
            }
        } else {
            save2Album(File(localPath))
        }
    }

    private fun save2Album(srcFile: File) {
        // The file is saved under its own name. On success the button is relabelled and disabled,
        // so the same video cannot be saved again from this screen.
        FileDownloadUtil.saveVideo(srcFile.name, srcFile) {
            // An empty path is a failed save.
            if (it.isEmpty()) return@saveVideo ZZWatermarkToast.showError("视频保存失败")
            ZZWatermarkToast.showOk("保存成功")
            mDatabind.saveAlbumTextView.text = "已保存到手机"
            mDatabind.saveAlbumTextView.isEnabled = false
        }
    }

    /**
     * The toast names what was copied, e.g. tips "视频标题" gives "视频标题复制成功".
     */
    private fun copyAndTips(copyContent: String, tips: String) {
        ClipboardUtils.copyText(copyContent)
        ZZWatermarkToast.showOk("${tips}复制成功")
    }

    private fun loadCover(extractInfo: ExtractVideoResult) {
        val cover = extractInfo.cover
        // A remote cover is loaded with the result's referer. Without one, the image comes from
        // the local video file.
        if (!cover.isNullOrEmpty()) {
            ZZWebImage.display(mDatabind.coverImageView, cover, referer = extractInfo.referer)
        } else {
            ZZWebImage.displayLocalVideo(mDatabind.coverImageView, extractInfo.localPath)
        }
        mDatabind.playImageView.setOnClickListener {
            // 没有本地文件时播放网络视频
            val videoUrl = extractInfo.localPath.ifEmpty { extractInfo.videoUrl ?: "" }
            VideoPreviewActivity.openActivity(videoUrl, extractInfo.referer)
        }
    }

}
