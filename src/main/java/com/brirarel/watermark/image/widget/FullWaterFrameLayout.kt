/*
 * Builds a repeating text watermark: two centred lines of text are drawn into one small tile, and
 * that tile is then stamped in staggered rows over a bitmap the size of the view. The two update
 * methods change the text or its colour and alpha, then call resetDiagonal() and invalidate().
 * getContentBitmap configures the paint inherited from WatermarkFrameLayout and leaves its text
 * size at the secondary size.
 */
package com.brirarel.watermark.image.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.blankj.utilcode.util.SizeUtils
import kotlin.math.max
import kotlin.math.roundToInt

class FullWaterFrameLayout : WatermarkFrameLayout {
    var mainText = "我的水印"
    var secondaryText = "vx-example"
    var textColor = Color.WHITE
    /**
     * Copied into paint.alpha, whose range is 0 to 255; 0xFF draws the tile fully opaque.
     */
    var textAlpha = 0xFF

    /**
     * Converted from sp to pixels once, when the view is constructed.
     */
    private val mainTextSize = SizeUtils.sp2px(10f).toFloat()
    private val secondaryTextSize = SizeUtils.sp2px(7f).toFloat()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        canDrag = true
    }

    fun updateTextStyle(color: Int, alpha: Int) {
        this.textColor = color
        this.textAlpha = alpha
        resetDiagonal()
        invalidate()
    }

    fun updateTextValue(main: String, secondary: String) {
        this.mainText = main
        this.secondaryText = secondary
        resetDiagonal()
        invalidate()
    }

    override fun getContentBitmap(selfWidth: Float, selfHeight: Float): Bitmap {
        paint.style = Paint.Style.FILL
        paint.color = textColor
        paint.alpha = textAlpha

        paint.textSize = mainTextSize
        val mainWidth = paint.measureText(mainText)
        paint.textSize = secondaryTextSize
        val secondaryWidth = paint.measureText(secondaryText)
        // The tile is as wide as the wider text line, truncated to whole pixels; if both strings
        // are empty the width is 0 and Bitmap.createBitmap throws.
        val bitmapWidth = max(mainWidth, secondaryWidth).toInt()
        val bitmapHeight = SizeUtils.dp2px(47f)
        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        paint.textSize = mainTextSize
        // Each line is centred horizontally in the tile; its baseline comes from getTextBaseLineY
        // at 19 dp for the main line and 31 dp for the secondary line.
        canvas.drawText(
            mainText, (bitmap.width - mainWidth) / 2f, getTextBaseLineY(
                SizeUtils.dp2px(19f), paint
            ), paint
        )

        paint.textSize = secondaryTextSize
        canvas.drawText(
            secondaryText, (bitmap.width - secondaryWidth) / 2f, getTextBaseLineY(
                SizeUtils.dp2px(31f), paint
            ), paint
        )

        // Tile the single watermark over the whole view, shifting every other row by half a tile.
        // The tile already carries the alpha, so it is drawn without the paint.
        val layoutBitmap =
            Bitmap.createBitmap(selfWidth.toInt(), selfHeight.toInt(), Bitmap.Config.ARGB_8888)
        // Adding 0.5 before rounding means a partial tile is usually rounded up, for example a
        // height of 1000 px with 141 px tiles gives 7.09 + 0.5, which rounds to 8 rows.
        val rowCount = (selfHeight / bitmapHeight + 0.5f).roundToInt()
        val columnCount = (selfWidth / bitmapWidth + 0.5f).roundToInt()
        val layoutCanvas = Canvas(layoutBitmap)
        for (i in 0 until rowCount) {
            val top = i * bitmapHeight
            for (j in 0 until columnCount) {
                // Columns sit two tile widths apart, even rows start half a tile left and odd rows
                // half a tile right; with a 100 px tile, row 0 uses x = -50, 150, 350 and row 1
                // uses x = 50, 250, 450.
                layoutCanvas.drawBitmap(
                    bitmap,
                    (j * bitmapWidth * 2 + if (i % 2 == 0) -bitmapWidth / 2 else bitmapWidth / 2).toFloat(),
                    top.toFloat(),
                    null
                )
            }
        }
        return layoutBitmap
    }
}
