/*
 * Shows one image tool picked by an ImageFunction value: initView sets the title, demo images and
 * description and records a numeric type code, and the button opens the gallery picker. onResult
 * stores the first picked path and either opens a dedicated screen (GIF, watermark removal,
 * watermark adding) or asks the view model to upload it. The upload URL and the processing result
 * come back through the LiveData observed in createObserver, which chains processImage and then
 * opens the result screen. The type code and path fields are shared between these steps, so they
 * must be set before the observers fire.
 */
package com.brirarel.watermark.image

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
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
import com.brirarel.lib.widget.play
import com.brirarel.watermark.R
import com.brirarel.watermark.databinding.ActivityImageAiModeBinding
import com.brirarel.watermark.home.ImageFunction

class ImageAiModeActivity : BaseActivity<ImageViewModel, ActivityImageAiModeBinding>() {

    /**
     * Assigned at the start of initView; selectPicture and onResult read it, so neither may run
     * before initView.
     */
    private lateinit var imageFunction: ImageFunction
    /**
     * Set to 1 to 7 by the when in initView and passed to processImage; a function that reaches
     * the empty else branch leaves it at 0.
     */
    private var currentImageType: Int = 0
    /**
     * Written in onResult and read again when processResult arrives, so the result screen receives
     * the file the user picked, not the uploaded URL.
     */
    private var currentLocalPath = ""

    override fun createObserver() {
        // Upload flow: uploadImage gives a URL, then processImage runs with the type code set in
        // initView. Here only types 2 to 5 reach this point, since 1, 6 and 7 open their own
        // screens in onResult. Each URL and result is taken once and cleared, so a screen
        // recreated (turned, say) does not process or open it again.
        mViewModel.uploadImageUrl.observe(this){
            it ?: return@observe
            mViewModel.uploadImageUrl.value = null
            mViewModel.processImage(it, currentImageType)
        }
        mViewModel.processResult.observe(this) {
            it ?: return@observe
            mViewModel.processResult.value = null
            // The same title is passed for every type that reaches here, whichever function is
            // shown.
            ImageProcessResultActivity.openActivity("图像修复", currentLocalPath, it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast throws if the extra is absent or of another type; openActivity stores it under
        // this same key.
        imageFunction = intent.getSerializableExtra("imageFunction") as ImageFunction

        mDatabind.titleLayout.titleTextView.text = imageFunction.name
        when(imageFunction){
            ImageFunction.图片去水印 -> {
                currentImageType = 1
                mDatabind.beforeImageView.setImageResource(R.mipmap.icon_process_demo_before_0)
                mDatabind.afterImageView.setImageResource(R.mipmap.icon_process_demo_after_0)
                mDatabind.describeTextView.text = "上传一张带有水印或者文字的图片，圈出要去除的水印，即可实现水印的完美消除"
            }
            ImageFunction.色彩增强 -> {
                currentImageType = 2
                mDatabind.beforeImageView.setImageResource(R.mipmap.icon_process_demo_before_1)
                mDatabind.afterImageView.setImageResource(R.mipmap.icon_process_demo_after_1)
                mDatabind.describeTextView.text = "上传一张图片，可智能调节图片饱和度、亮度、对比度，使图片内容细节、色彩更加鲜明"
            }
            ImageFunction.图像去雾 -> {
                currentImageType = 3
                mDatabind.beforeImageView.setImageResource(R.mipmap.icon_process_demo_before_2)
                mDatabind.afterImageView.setImageResource(R.mipmap.icon_process_demo_after_2)
                mDatabind.describeTextView.text = "可智能调节浓雾天气下拍摄的照片，还原更清晰真实的高清图像"
            }
            ImageFunction.快速去噪 -> {
                currentImageType = 4
                mDatabind.beforeImageView.setImageResource(R.mipmap.icon_process_demo_before_3)
                mDatabind.afterImageView.setImageResource(R.mipmap.icon_process_demo_after_3)
                mDatabind.describeTextView.text = "快速扫描并清除图片噪点，精准还原图像细节与色彩，高效提升画质，轻松摆脱噪点干扰"
            }
            ImageFunction.黑白上色 -> {
                currentImageType = 5
                mDatabind.beforeImageView.setImageResource(R.mipmap.icon_process_demo_before_4)
                mDatabind.afterImageView.setImageResource(R.mipmap.icon_process_demo_after_4)
                mDatabind.describeTextView.text = "智能识别黑白图像内容并填充色彩，使黑白图像变得有色彩"
            }
            ImageFunction.图片转GIF -> {
                currentImageType = 6
                mDatabind.beforeImageView.setImageResource(R.mipmap.icon_process_demo_before_5)
                // The GIF tool has no single after image, so the after view is hidden and a PAG
                // animation plays in its place.
                mDatabind.afterImageView.visibility = View.GONE
                mDatabind.gifDemoLayout.visibility = View.VISIBLE
                mDatabind.gifDemoPag.play("gif演示.pag")
                mDatabind.describeTextView.text = "上传多张图片，调整好尺寸等参数后，即可实现图片转GIF的动图效果，支持画质类型输出"
            }
            ImageFunction.图片加水印 -> {
                currentImageType = 7
                mDatabind.beforeImageView.setImageResource(R.mipmap.icon_process_demo_before_6)
                mDatabind.afterImageView.setImageResource(R.mipmap.icon_process_demo_after_6)
                mDatabind.describeTextView.text = "上传一张需要加上水印的图片后，设置手动水印或全屏水印，即可实现版权等水印需求"
            }
            else -> {
            }
        }

        mDatabind.outTextView.setOnClickListener {
            // selectPicture is called only from the block handed to checkLimit, keyed by the
            // function name.
            UserClickUtil.checkLimit(imageFunction.name) {
                selectPicture()
            }
        }
    }

    private fun selectPicture(){
        // Only the GIF tool picks several images, up to 50; every other tool picks exactly one.
        val multipleSelect = imageFunction == ImageFunction.图片转GIF
        // Picked images go through the sandbox engine and are compressed by
        // LubanCompressFileEngine before onResult receives them; in single mode
        // isDirectReturnSingle returns on the first tap.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSandboxFileEngine(ZZSandboxEngine())
            .setPermissionDescriptionListener(ZZPermissionDescriptionListener())
            .setSelectionMode(if (multipleSelect) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .setMaxSelectNum(if (multipleSelect) 50 else 1)
            .isDirectReturnSingle(true)
            .setCompressEngine(LubanCompressFileEngine(5120))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Takes the first item even in multi-select, so for GIF currentLocalPath holds
                    // just the first of the picked images.
                    currentLocalPath = result[0].availablePath
                    when(imageFunction) {
                        // The GIF screen gets the whole list, not only the stored path.
                        ImageFunction.图片转GIF -> Image2GIFActivity.openActivity(result)
                        ImageFunction.图片去水印 -> ImageOutWatermarkActivity.openActivity(currentLocalPath)
                        ImageFunction.图片加水印 -> ImageWatermarkActivity.openActivity(currentLocalPath)
                        else -> mViewModel.uploadImage(currentLocalPath)
                    }
                }

                // Cancelling leaves currentLocalPath and the view model untouched, so nothing is
                // uploaded.
                override fun onCancel() {
                }
            })
    }

    companion object{
        /**
         * The bundle key must match the one read in initView.
         */
        fun openActivity(function: ImageFunction){
            ActivityUtils.startActivity(bundleOf("imageFunction" to function), ImageAiModeActivity::class.java)
        }
    }
}
