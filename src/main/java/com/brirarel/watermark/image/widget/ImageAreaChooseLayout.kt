/*
 * Holds the area frames: clipping is turned off so frames can reach past the padding and bounds,
 * and a click on the empty container deselects every child. addFrame adds a new
 * ImageAreaFrameLayout at a given offset.
 */
package com.brirarel.watermark.image.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.children

class ImageAreaChooseLayout : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        clipToPadding = false
        clipChildren = false

        setOnClickListener {
            children.forEach {
                if (it.isSelected) {
                    it.isSelected = false
                }
            }
        }
    }

    fun addFrame(x: Float, y: Float) {
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        val frameLayout = ImageAreaFrameLayout(context)
        addView(frameLayout, layoutParams)
        // The frame is laid out at the top-left corner, so the offset is applied as translation;
        // the new frame selects itself once it is attached.
        frameLayout.translationX = x
        frameLayout.translationY = y
    }
}
