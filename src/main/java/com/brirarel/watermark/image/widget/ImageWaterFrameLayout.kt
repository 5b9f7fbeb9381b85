/*
 * Supplies a WatermarkFrameLayout's content as the image at imagePath, fitted inside half the
 * view's width and height with its aspect ratio kept. The decoded source is cached after the first
 * call, and each getContentBitmap call draws it into a new bitmap at imageAlpha.
 */
package com.brirarel.watermark.image.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet

import com.blankj.utilcode.util.ImageUtils

class ImageWaterFrameLayout : WatermarkFrameLayout {

    var imagePath = ""
    var imageAlpha = 255

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var imageBitmap: Bitmap? = null

    /**
     * Changing the alpha resets the diagonal and invalidates the view, so the content is rebuilt
     * at the new opacity.
     */
    fun updateAlpha(alpha: Int) {
        imageAlpha = alpha
        resetDiagonal()
        invalidate()
    }

    override fun getContentBitmap(selfWidth: Float, selfHeight: Float): Bitmap {
        if (imageBitmap == null) {
            imageBitmap = ImageUtils.getBitmap(imagePath)
        }
        paint.style = Paint.Style.FILL
        // The paint alpha is applied by drawBitmap, so the returned bitmap carries the opacity.
        paint.alpha = this.imageAlpha
        var viewWidth = selfWidth / 2f
        var viewHeight = selfHeight / 2f
        val src = imageBitmap!!
        // Compares aspect ratios by cross-multiplying. For a 400x400 view and a 200x100 image,
        // 200*400 > 100*400, so the width stays 200 and the height becomes 100*200/200 = 100.
        if (src.width * selfHeight > src.height * selfWidth) {
            viewHeight = src.height * viewWidth / src.width
        } else {
            viewWidth = src.width * viewHeight / src.height
        }
        val imageWaterBitmap =
            Bitmap.createBitmap(viewWidth.toInt(), viewHeight.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(imageWaterBitmap)
        val srcRect = Rect(0, 0, src.width, src.height)
        val destRect = Rect(0, 0, imageWaterBitmap.width, imageWaterBitmap.height)
        canvas.drawBitmap(src, srcRect, destRect, paint)
        return imageWaterBitmap
    }

}
