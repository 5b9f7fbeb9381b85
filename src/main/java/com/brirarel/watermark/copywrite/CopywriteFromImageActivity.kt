/*
 * Turns a picked image into copy text: tapping the action area opens a single-image picker that
 * crops and compresses the image, and the resulting file is uploaded. When the upload result
 * arrives, analysis of the uploaded image starts. When the analysis result arrives, the result
 * screen opens. The path kept in originImagePath is set in the picker callback before the upload
 * starts, and it is read only later, when the analysis result is passed on.
 */
package com.brirarel.watermark.copywrite

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.GlideEngine
import com.brirarel.lib.util.LubanCompressFileEngine
import com.brirarel.lib.util.UserClickUtil
import com.brirarel.lib.util.ZZPermissionDescriptionListener
import com.brirarel.lib.util.ZZSandboxEngine
import com.brirarel.watermark.R
import com.brirarel.watermark.databinding.ActivityImageAiModeBinding
import com.brirarel.watermark.record.CopywriteRecordActivity
import com.brirarel.watermark.record.CopywriteRecordType
import com.brirarel.watermark.util.TEXT_DRAWABLE_LEFT
import com.brirarel.watermark.util.setCompoundDrawable
import java.io.File

/**
 * 图片转文案 首页
 */
class CopywriteFromImageActivity : BaseActivity<ExtractViewModel, ActivityImageAiModeBinding>() {
    // 选择的图片本地路径
    private var originImagePath = ""

    /**
     * The two observers form a chain: the upload result starts the analysis, and the analysis
     * result opens the result page with the text and the path saved earlier.
     */
    override fun createObserver() {
        mViewModel.analysisResult.observe(this) {
            // 成功解析
            CopywriteFromImageResultActivity.openActivity(it, originImagePath)
        }
        mViewModel.uploadImageResult.observe(this) {
            // 上传图片成功，开始解析
            mViewModel.analysisImage(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 标题栏
        mDatabind.titleLayout.titleTextView.text = "图片转文案"
        mDatabind.titleLayout.functionTextView.setCompoundDrawable(com.brirarel.lib.R.mipmap.icon_record, TEXT_DRAWABLE_LEFT)
        mDatabind.titleLayout.functionTextView.setOnClickListener {
            CopywriteRecordActivity.openActivity(CopywriteRecordType.图片转文案)
        }

        // 操作区域
        mDatabind.beforeImageView.setImageResource(R.mipmap.icon_extract_image_before)
        mDatabind.afterImageView.setImageResource(R.mipmap.icon_extract_image_after)
        mDatabind.describeTextView.text = "上传需要提取文案的图片，调整好尺寸等参数后，即可实现文字提取的效果 " +
                "还可一键复制，方便快捷。"
        mDatabind.outTextView.setOnClickListener {
            // The picker opens only if UserClickUtil.checkLimit runs this lambda for the given
            // feature key; otherwise nothing happens.
            UserClickUtil.checkLimit("图片转文案") {
                selectPicture2Extract()
            }
        }
    }

    /**
     * Single selection with direct return hands back the first pick at once, after the crop and
     * compress engines have run on it.
     */
    private fun selectPicture2Extract() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSandboxFileEngine(ZZSandboxEngine())
            // 权限说明
            .setPermissionDescriptionListener(ZZPermissionDescriptionListener())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            // 裁剪
            .setCropEngine(ExtractImageFileCropEngine())
            // 压缩
            .setCompressEngine(LubanCompressFileEngine(2048))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // 裁剪、压缩后的图片路径
                    originImagePath = result[0].getAvailablePath()
                    LogUtils.dTag("图片转文案", "图片路径：${originImagePath}")
                    mViewModel.uploadImage(File(originImagePath))
                }

                // Cancelling does nothing, so originImagePath keeps its previous value and no
                // upload starts.
                override fun onCancel() {
                }
            })
    }
}
