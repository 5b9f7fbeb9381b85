package com.brirarel.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.brirarel.lib.R

/**
 * FrameLayout whose height follows its width by the attribute width_height_ratio (width / height);
 * without it the layout measures as a plain FrameLayout.
 */
class RatioFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val ratio: Float

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RatioLinearLayout)
        ratio = a.getFloat(R.styleable.RatioLinearLayout_width_height_ratio, 0f)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ratio > 0f) {
            val height = (MeasureSpec.getSize(widthMeasureSpec) / ratio).toInt()
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
