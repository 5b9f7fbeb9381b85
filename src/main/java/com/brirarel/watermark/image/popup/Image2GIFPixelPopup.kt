/*
 * Offers a drop-down of four pixel sizes and passes the chosen one to the caller. The binding
 * registers this class as click listener on every size TextView, init then installs the binding as
 * the popup content, and show anchors the popup below a view. A tap maps the view id to 320, 960,
 * 1080 or 1280, calls onPixel and closes the popup.
 */
package com.brirarel.watermark.image.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.brirarel.watermark.R
import com.brirarel.watermark.databinding.PopupGifImagePixelBinding

class Image2GIFPixelPopup(context: Context, private val onPixel: (Int) -> Unit) :
    View.OnClickListener {

    private val popup = PopupWindow(context)
    private val mDatabind = PopupGifImagePixelBinding.inflate(LayoutInflater.from(context)).apply {
        px320TextView.setOnClickListener(this@Image2GIFPixelPopup)
        px960TextView.setOnClickListener(this@Image2GIFPixelPopup)
        px1080TextView.setOnClickListener(this@Image2GIFPixelPopup)
        px1280TextView.setOnClickListener(this@Image2GIFPixelPopup)
    }

    init {
        addToPopup()
    }

    private fun addToPopup() {
        popup.apply {
            contentView = mDatabind.root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            animationStyle = 0
            setBackgroundDrawable(ColorDrawable())
            isTouchable = true
            isOutsideTouchable = true
            isClippingEnabled = false
            // Being focusable and outside-touchable lets a tap outside the popup close it without
            // choosing a size.
            isFocusable = true
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.px_320_textView -> onPixel(320)
            R.id.px_960_textView -> onPixel(960)
            R.id.px_1080_textView -> onPixel(1080)
            R.id.px_1280_textView -> onPixel(1280)
        }
        // Runs after every click, including one whose id matched no size.
        popup.dismiss()
    }

    fun show(view: View) {
        popup.showAsDropDown(view)
    }

}
