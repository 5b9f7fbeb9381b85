/*
 * Supplies a WatermarkFrameLayout's content as mainText drawn in textColor at textAlpha on a
 * bitmap 40dp tall. Style updates only reset the diagonal and redraw. Text updates also restore
 * scale 1 and rotation 0.
 */
package com.brirarel.watermark.image.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import com.blankj.utilcode.util.SizeUtils

class TextWaterFrameLayout : WatermarkFrameLayout {

    var mainText = "我的水印"
    var textColor = Color.WHITE
    var textAlpha = 255

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun updateTextStyle(
        color: Int,
        alpha: Int
    ) {
        textColor = color
        textAlpha = alpha
        resetDiagonal()
        invalidate()
    }

    fun updateTextValue(text: String) {
        mainText = text
        resetDiagonal()
        // 重新设置后刷新旋转角度
        scaleView(1f)
        rotationView(0f)
        invalidate()
    }

    override fun getContentBitmap(selfWidth: Float, selfHeight: Float): Bitmap {
        paint.style = Paint.Style.FILL
        paint.color = textColor
        paint.alpha = this.textAlpha
        // The width is the measured text width plus defaultPadding on each side, so longer text
        // gives a wider bitmap. The height stays 40dp.
        val bitmap = Bitmap.createBitmap(
            (paint.measureText(mainText) + defaultPadding * 2).toInt(),
            SizeUtils.dp2px(40f),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The text starts at defaultPadding. Its baseline comes from getTextBaseLineY with 20dp,
        // which is half the bitmap height.
        canvas.drawText(
            mainText,
            defaultPadding,
            getTextBaseLineY(SizeUtils.dp2px(20f), paint),
            paint
        )
        return bitmap
    }

}
