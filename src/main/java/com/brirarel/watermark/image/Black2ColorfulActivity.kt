/*
 * Lets the user pick one gallery image and recolours it live from four sliders. Picking an image
 * loads baseBitmap and creates afterBitmap with the same size and config, plus a canvas that draws
 * into it. On every slider change, one colour matrix is built from all four slider values, and
 * baseBitmap is redrawn through it onto afterBitmap, which then replaces the shown image. Until an
 * image has been picked, moving a slider does nothing.
 */
package com.brirarel.watermark.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Bundle
import android.widget.SeekBar
import com.blankj.utilcode.util.ImageUtils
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
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.watermark.databinding.ActivityBlack2ColorfulBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.util.ArrayList

/**
 * 黑白照片上色
 */
class Black2ColorfulActivity : BaseActivity<BaseViewModel, ActivityBlack2ColorfulBinding>() {

    /**
     * Source pixels, only ever read from; null until an image is picked.
     */
    var baseBitmap: Bitmap? = null

    /**
     * Assigned in the same step as afterBitmap, so it is set whenever baseBitmap is non-null.
     */
    lateinit var canvas: Canvas

    /**
     * Output buffer that the canvas draws into. Picking a new image replaces it, and the view
     * shows the plain picked image until a slider moves again.
     */
    var afterBitmap: Bitmap? = null

    // 绘制Bitmap的画笔
    private val paint = Paint()


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ivShow.setOnClickListener {
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSandboxFileEngine(ZZSandboxEngine())
                .setPermissionDescriptionListener(ZZPermissionDescriptionListener())
                .setSelectionMode(SelectModeConfig.SINGLE).isDirectReturnSingle(true)
                .setCompressEngine(LubanCompressFileEngine(5 * 1024))
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Single selection with direct return, so the first entry is the picked
                        // image.
                        val imagePath = result[0].availablePath
                        ZZWebImage.display(mDatabind.ivShow, imagePath)
                        baseBitmap = ImageUtils.getBitmap(imagePath)
                        baseBitmap?.also {
                            // Same width, height and config as the source, so drawing at the
                            // origin with an identity matrix covers it one to one.
                            afterBitmap = Bitmap.createBitmap(it.width, it.height, it.config!!)
                            canvas = Canvas(afterBitmap!!)
                        }
                    }

                    override fun onCancel() {}
                })
        }

        // All four sliders share one listener, and it reads every slider on each change, so moving
        // one slider keeps the other three settings. The listener property is initialised at
        // construction, before initView runs, so it is non-null here.
        mDatabind.sbBlue.setOnSeekBarChangeListener(seekBarChangeListener)
        mDatabind.sbRed.setOnSeekBarChangeListener(seekBarChangeListener)
        mDatabind.sbGreen.setOnSeekBarChangeListener(seekBarChangeListener)
        mDatabind.sbAlpha.setOnSeekBarChangeListener(seekBarChangeListener)

    }

    // 按 RGBA 滑块的值生成颜色矩阵并重绘图片
    private val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Checking baseBitmap also guarantees that canvas and afterBitmap exist, because all
            // three are set together.
            if (baseBitmap == null) {
                return
            }
            // Row-major 4x5 matrix with only the diagonal set: red, green, blue and alpha are each
            // scaled by progress / 128, with no offset. Progress 128 leaves a channel unchanged,
            // 64 halves it (200 becomes 100), and values above 128 brighten it, clamped at 255.
            val array = floatArrayOf(
                mDatabind.sbRed.progress / 128f, 0f, 0f, 0f, 0f, 0f,
                mDatabind.sbGreen.progress / 128f, 0f, 0f, 0f, 0f, 0f,
                mDatabind.sbBlue.progress / 128f, 0f, 0f, 0f, 0f, 0f,
                mDatabind.sbAlpha.progress / 128f, 0f
            )
            paint.colorFilter = ColorMatrixColorFilter(array)

            // Clears afterBitmap, so translucent draws do not stack on earlier ones, then draws
            // the source at the origin with no scaling onto it and shows that bitmap.
            afterBitmap!!.eraseColor(Color.TRANSPARENT)
            canvas.drawBitmap(baseBitmap!!, Matrix(), paint)
            mDatabind.ivShow.setImageBitmap(afterBitmap)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }
}
