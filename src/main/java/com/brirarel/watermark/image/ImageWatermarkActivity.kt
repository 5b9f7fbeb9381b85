/*
 * Displays the image named by the srcPath extra and lets the user stack text, image and
 * full-coverage watermarks on an overlay layout above it. The overlay gets a reference to the
 * image view, and text edits round-trip through the input popup, which writes back into the
 * overlay. Export renders the overlay to a bitmap and cuts out a centered region the size of the
 * image's intrinsic dimensions. It stretches that region over the decoded original file, saves a
 * JPEG in the cache directory and opens the save screen with that path.
 */
package com.brirarel.watermark.image

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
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
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.watermark.databinding.ActivityImageWatermarkBinding
import com.brirarel.watermark.image.popup.WaterContentInputPopup
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.ActivityExtras
import java.io.File

class ImageWatermarkActivity : BaseActivity<BaseViewModel, ActivityImageWatermarkBinding>() {

    /**
     * Read from the launching extras under the same key that openActivity writes.
     */
    private val srcPath by ActivityExtras("srcPath", "")

    /**
     * Created on first use; its callback pushes the edited main and sub text back into the
     * overlay.
     */
    private val inputPopup by lazy {
        WaterContentInputPopup(this) { mainText, subText ->
            mDatabind.contentLayout.updateTextValue(mainText, subText)
        }
    }

    override fun onBeforeInit() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ZZWebImage.display(mDatabind.srcImageView, File(srcPath))

        mDatabind.textTextView.setOnClickListener {
            mDatabind.contentLayout.addTextWater()
        }
        mDatabind.imageTextView.setOnClickListener {
            selectPicture()
        }
        mDatabind.fullTextView.setOnClickListener {
            mDatabind.contentLayout.addFullWater()
        }

        // The keyboard height is forwarded only while the popup is showing; otherwise it is
        // ignored.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            translateViewByKeyboard(it)
        }

        mDatabind.contentLayout.srcImageView = mDatabind.srcImageView
        mDatabind.contentLayout.onChildClickListener = { }
        // Null texts from the overlay become empty strings before the popup is filled.
        mDatabind.contentLayout.onInputShowListener = { showSub, mainText, subText ->
            showTextEdit(mainText ?: "", subText ?: "", showSub)
        }
        mDatabind.completeTextView.setOnClickListener {
            // Deselection happens before saveImage renders the overlay, so the render reflects the
            // unselected state.
            mDatabind.contentLayout.unSelectChildren()
            saveImage()
        }
    }

    private fun saveImage() {
        // A failed export (an original that cannot be decoded, a failed clip or write) closes the
        // loading and tells the user; the next screen is not opened.
        val handler = CoroutineExceptionHandler { _, _ ->
            dismissLoading()
            ZZWatermarkToast.showError("导出失败")
        }

        // The coroutine starts on Main for the loading UI and moves decoding, drawing and writing
        // to IO; any throw reaches the handler.
        CoroutineScope(handler).launch(Dispatchers.Main) {
            showLoading("导出中...")

            // Millisecond timestamps give each export its own file name unless two start in the
            // same millisecond.
            val outFile = File(cacheDir, "/watermark/${System.currentTimeMillis()}.jpg")
            withContext(Dispatchers.IO) {
                // Crop the overlay to the displayed image area, then scale it onto the original image
                val overlay = ImageUtils.view2Bitmap(mDatabind.contentLayout)
                val drawable = mDatabind.srcImageView.drawable
                // For example, with a 1080x1920 overlay and a 1000x750 drawable, the clip starts
                // at x=(1080-1000)/2=40 and y=(1920-750)/2=585 and is 1000x750.
                val clip = ImageUtils.clip(
                    overlay,
                    (overlay.width - drawable.intrinsicWidth) / 2,
                    (overlay.height - drawable.intrinsicHeight) / 2,
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight
                )
                val src = Rect(0, 0, clip.width, clip.height)

                // The decoded original is copied as a mutable ARGB_8888 bitmap because Canvas can
                // only draw into a mutable bitmap.
                val bg = ImageUtils.getBitmap(srcPath).copy(Bitmap.Config.ARGB_8888, true)
                val dest = RectF(0f, 0f, bg.width.toFloat(), bg.height.toFloat())
                val canvas = Canvas(bg)
                val paint = Paint()
                paint.isAntiAlias = true
                // The whole clip is scaled to the full original; a 1000x750 clip over a 4000x3000
                // original is enlarged four times.
                canvas.drawBitmap(clip, src, dest, paint)
                // check throws IllegalStateException when saving returns false, which sends
                // control to the exception handler.
                check(ImageUtils.save(bg, outFile, Bitmap.CompressFormat.JPEG))
            }

            dismissLoading()
            ImageWaterSaveActivity.openActivity(outFile.absolutePath)
        }
    }

    private fun translateViewByKeyboard(keyboardHeight: Int) {
        if (inputPopup.isPopShowing()) {
            inputPopup.translateViewByKeyboard(keyboardHeight)
        }
    }

    @SuppressLint("CheckResult")
    private fun selectPicture() {
        // Single selection with direct return, so onResult gets one picked image after the
        // compress engine has run.
        PictureSelector
            .create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSandboxFileEngine(ZZSandboxEngine())
            .setPermissionDescriptionListener(ZZPermissionDescriptionListener())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .isDirectReturnSingle(true)
            .setCompressEngine(LubanCompressFileEngine(1024 * 5))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first result is used; a null availablePath throws at the !!
                    // assertion.
                    val path = result[0].availablePath
                    mDatabind.contentLayout.addImageWater(path!!)
                }

                // Cancelling leaves the overlay unchanged.
                override fun onCancel() {

                }
            })
    }

    private fun showTextEdit(mainText: String, subText: String, showSub: Boolean) {
        inputPopup.show(mDatabind.root, mainText, subText, showSub)
    }

    companion object {
        fun openActivity(srcPath: String) {
            // The bundle key must match the key that srcPath reads.
            val param = bundleOf(
                "srcPath" to srcPath,
            )
            ActivityUtils.startActivity(param, ImageWatermarkActivity::class.java)
        }
    }
}
