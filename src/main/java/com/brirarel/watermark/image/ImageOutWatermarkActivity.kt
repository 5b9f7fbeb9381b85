/*
 * Removes watermarks from one image. The image comes either as a path in the launch extras or from
 * a single-image gallery pick, and is previewed in a box as wide as the screen less 30 dp with a
 * selection frame. When the button is tapped, outWatermark scales the frames back to image pixels,
 * paints them white on a black mask the size of the image, saves it and uploads it. createObserver
 * then uploads the source image, calls processImage with both URLs and opens the result screen. A
 * separate FFmpeg path instead processes the frame areas locally, one per pass, feeding each
 * output into the next.
 */
package com.brirarel.watermark.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.GlideEngine
import com.brirarel.lib.util.LubanCompressFileEngine
import com.brirarel.lib.util.ZZPermissionDescriptionListener
import com.brirarel.lib.util.ZZSandboxEngine
import com.brirarel.watermark.databinding.ActivityImageOutWatermarkBinding
import com.brirarel.watermark.image.widget.ImageAreaFrameLayout
import com.brirarel.watermark.util.FFmpegUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineExceptionHandler
import me.hgj.jetpackmvvm.util.ActivityExtras

class ImageOutWatermarkActivity : BaseActivity<ImageViewModel, ActivityImageOutWatermarkBinding>() {

    companion object {
        /**
         * Puts the path under the "srcPath" key, the same key the srcPath delegate reads back; an
         * empty value leaves the screen waiting for a gallery pick.
         */
        fun openActivity(srcPath: String) {
            ActivityUtils.startActivity(bundleOf("srcPath" to srcPath),
                ImageOutWatermarkActivity::class.java)
        }
    }

    /**
     * Empty means no image was handed in, so initView skips the preview and the button opens the
     * gallery.
     */
    private var srcPath by ActivityExtras("srcPath", "")

    /**
     * Pixel size of the original image, used only to give the preview box the image's aspect
     * ratio.
     */
    private var imageWidth: Int = 0
    private var imageHeight: Int = 0

    /**
     * Set once an image is previewed; it switches the button from picking an image to starting the
     * removal.
     */
    private var isChoose: Boolean = false

    /**
     * Tells the upload observer which upload just finished: true for the mask, false for the
     * source image.
     */
    private var uploadMaskFile = true
    /**
     * URL of the uploaded mask, kept until the source upload returns and processImage needs both.
     */
    private var maskUrl = ""
    /**
     * Frame areas in original image pixels waiting for the FFmpeg path; they are taken from the
     * front as each is processed.
     */
    private val frameList = mutableListOf<RectF>()

    override fun createObserver() {
        // Each URL and result is taken once and cleared, so a screen recreated (turned, say) does
        // not upload, process or open it again.
        mViewModel.uploadImageUrl.observe(this) {
            it ?: return@observe
            mViewModel.uploadImageUrl.value = null
            // The mask is uploaded first, so the first URL is the mask's; clearing the flag makes
            // the next URL count as the source image.
            if (uploadMaskFile) {  //遮罩图片上传完成
                maskUrl = it
                uploadMaskFile = false

                //上传待处理的图片 开始处理
                mViewModel.uploadImage(srcPath)
            } else { //待处理的图片上传完成，开始处理 上传返回的是 图片url
                mViewModel.processImage(it, 1, maskUrl)
            }
        }

        mViewModel.processResult.observe(this) {
            it ?: return@observe
            mViewModel.processResult.value = null
            //展示处理结果页面
            ImageProcessResultActivity.openActivity("图片去水印", srcPath, it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "图片去水印"

        if (srcPath.isNotEmpty()) {  //传入了图片路径 直接预览
            isChoose = true
            mDatabind.outTextView.text = "一键消除"

            // getSize gives width at index 0 and height at index 1.
            val wh = ImageUtils.getSize(srcPath)
            imageWidth = wh[0]
            imageHeight = wh[1]

            val bitmap = ImageUtils.getBitmap(srcPath)

            val layoutParams = mDatabind.imageLayout.layoutParams
            layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)
            // Height keeps the aspect ratio: a 2000x1000 image on a 1080 px screen, where 30 dp is
            // 90 px, gives a 990 x 495 box.
            layoutParams.height = imageHeight * layoutParams.width / imageWidth
            mDatabind.imageLayout.layoutParams = layoutParams

            mDatabind.previewImageView.setImageBitmap(bitmap)
            //添加框
            mDatabind.imageLayout.addFrame(0f, 0f)
        }

        mDatabind.outTextView.setOnClickListener {
            if (isChoose) { //已经选择了要处理的图片
                outWatermark()
            } else {
                selectPicture()
            }
        }
    }

    /**
     * Opens a single-select image gallery that returns as soon as an image is tapped, compressing
     * through the Luban engine; onResult then repeats initView's preview setup for the chosen
     * file.
     */
    private fun selectPicture() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage()) // 只能选择图片
            .setImageEngine(GlideEngine.createGlideEngine()) //设置图片加载库
            .setSandboxFileEngine(ZZSandboxEngine()) //配置沙盒文件引擎
            .setPermissionDescriptionListener(ZZPermissionDescriptionListener()) //配置权限说明
            .setSelectionMode(SelectModeConfig.SINGLE) // 单选
            .isDirectReturnSingle(true) //单选模式不显示对号 直接返回选择的图片 不进行预览
            .setCompressEngine(LubanCompressFileEngine(5 * 1024)) //配置文件压缩
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                /**
                 * 图片选择结果回调
                 *
                 * @param result 已选择数据集合
                 */
                override fun onResult(result: ArrayList<LocalMedia>) {
                    isChoose = true
                    mDatabind.outTextView.text =  "一键消除"
                    // availablePath becomes the file that is previewed, masked and uploaded.
                    srcPath = result[0].availablePath

                    val wh = ImageUtils.getSize(srcPath)
                    imageWidth = wh[0]
                    imageHeight = wh[1]

                    val bitmap = ImageUtils.getBitmap(srcPath)

                    val layoutParams = mDatabind.imageLayout.layoutParams
                    layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)
                    layoutParams.height = imageHeight * layoutParams.width / imageWidth
                    mDatabind.imageLayout.layoutParams = layoutParams

                    mDatabind.previewImageView.setImageBitmap(bitmap)
                    //添加框
                    mDatabind.imageLayout.addFrame(0f, 0f)
                }

                /**
                 * 取消
                 */
                override fun onCancel() {
                }
            })
    }

    /**
     * 客户端通过FFmpeg逐个区域去水印
     */
    private fun outWatermarkInLocal() {
        val wh = ImageUtils.getSize(srcPath)

        val matrix = Matrix()
        // This is the inverse of the preview sizing: a 2000 px image in a 990 px box gives a scale
        // of about 2.02, so a frame edge at x=100 maps to about x=202. One factor serves both axes
        // because the box keeps the aspect ratio.
        var scale = wh[0].toFloat() / (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f))
        matrix.postScale(scale, scale)
        frameList.clear()  //先清理上次选择的框
        for (child in mDatabind.imageLayout.children) {
            if (child is ImageAreaFrameLayout) {
                // Each frame rect is mapped by apply before it is added, so the list holds
                // image-pixel coordinates.
                frameList.add(child.getFrameRectF().apply {
                    matrix.mapRect(this)  //根据图片原始大小 转换预览图片上 框的位置坐标
                })
            }
        }

        outWatermarkWithFfmpeg(srcPath)
    }

    /**
     * 通过调用FFmpeg来实现去除水印
     */
    private fun outWatermarkWithFfmpeg(srcPath: String) {
        // An empty list ends the chain of passes.
        if (frameList.isEmpty()) {
            return
        }

        CoroutineScope(CoroutineExceptionHandler { _, _ ->
        }).launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // Removing from the front makes each recursive pass handle a different frame until
                // the list is empty.
                val frameRectF = frameList.removeAt(0)

                // A timestamped name in the cache dir keeps each pass's output apart from its
                // input, which the next pass reads; the source extension is kept.
                val tempFile = File(cacheDir, "${System.currentTimeMillis()}.${srcPath.substringAfterLast(".")}")
                FileUtils.createOrExistsFile(tempFile)

                val outPath = tempFile.absolutePath
                // The rect is truncated to whole pixels and passed as x, y, width and height.
                val command = FFmpegUtil.videoOutWatermark(srcPath, outPath,
                    frameRectF.left.toInt(), frameRectF.top.toInt(),
                    frameRectF.width().toInt(), frameRectF.height().toInt())

                //调用FFmpeg处理
                FFmpegUtil.runCommand(command) {
                    // Each pass's output is the next pass's input, so all areas build up on one
                    // image. The final file is shown next to the activity's own srcPath, not this
                    // method's parameter.
                    if (frameList.isNotEmpty()) { //还有区域
                        outWatermarkWithFfmpeg(outPath)
                    } else {
                        //展示处理结果页面
                        ImageProcessResultActivity.openActivity("图片去水印", this@ImageOutWatermarkActivity.srcPath, outPath)
                    }
                }
            }
        }
    }

    /**
     * 生成遮罩图片并上传，由服务端去水印
     */
    private fun outWatermark() {
        // The mask has the original pixel size, so its areas line up with the uploaded source
        // image.
        val wh = ImageUtils.getSize(srcPath)

        //创建一个与原图等大的黑色图片，选定区域绘制为白色作为遮罩
        val bitmap = Bitmap.createBitmap(wh[0], wh[1], Bitmap.Config.RGB_565)
        val paint = Paint().apply {
            style = Paint.Style.FILL
            this.color = Color.WHITE
        }
        val canvas = Canvas(bitmap)

        val matrix = Matrix()
        // This is the same preview-to-image scale as in the FFmpeg path, so the white rects land
        // on the framed areas of the full-size image.
        var scale = wh[0].toFloat() / (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f))
        matrix.postScale(scale, scale)

        for (child in mDatabind.imageLayout.children) {
            if (child is ImageAreaFrameLayout) { //要去除的部分白色
                canvas.drawRect(child.getFrameRectF().apply {
                    matrix.mapRect(this)  //根据图片原始大小 转换预览图片上 框的位置坐标
                }, paint)
            }
        }

        //保存一份到本地
        val filePath = File(cacheDir, "mask.jpg").absolutePath
        // The fixed name means each new mask overwrites the previous one in the cache.
        ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG)

        // Reset before each mask upload, because an earlier round leaves the flag false; the
        // source upload starts only after this one returns to the observer.
        uploadMaskFile = true
        mViewModel.uploadImage(filePath)
    }
}
