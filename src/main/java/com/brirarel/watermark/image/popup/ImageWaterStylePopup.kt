/*
 * Shows a bottom-anchored panel with a seek bar for previewing an alpha value and then keeping or
 * reverting it. show seeds the committed and live values, dragging streams each value to
 * onPreview, confirm commits the bar position, and close sends the committed value back to undo
 * the preview.
 */
package com.brirarel.watermark.image.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.SeekBar
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.watermark.databinding.PopupImageWaterStyleBinding

class ImageWaterStylePopup(context: Context, private val onPreview: (Int) -> Unit) {

    private val mDatabind = PopupImageWaterStyleBinding.inflate(LayoutInflater.from(context))
    private val popup = PopupWindow(context)
    /**
     * Committed value that close restores; only show and confirm change it.
     */
    private var lastAlpha = 255 // 确认时
    private var currentAlpha = 255

    init {
        addToPopup()
        initView()
    }


    private fun addToPopup() {
        popup.apply {
            contentView = mDatabind.root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = SizeUtils.dp2px(224f)
            animationStyle = 0
            setBackgroundDrawable(ColorDrawable())
            isTouchable = true
            isOutsideTouchable = false
            isClippingEnabled = false
            // Neither focusable nor outside-touchable, so the panel stays up while the screen
            // behind it is used and closes only through its buttons or dismiss.
            isFocusable = false
        }
    }

    private fun initView() {
        mDatabind.closeImageView.setOnClickListener {
            popup.dismiss()
            onPreview(lastAlpha)
        }
        mDatabind.confirmTextView.setOnClickListener {
            popup.dismiss()
            lastAlpha = mDatabind.alphaSeekBar.progress
        }
        mDatabind.alphaSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    currentAlpha = progress
                    onPreview(currentAlpha)
                }
                // Shown as a whole percentage of 255, e.g. progress 128 gives 12800 / 255 = 50.
                // The label also updates when show sets the progress, while onPreview is skipped
                // there because fromUser is false.
                mDatabind.alphaTextView.text = "${progress * 100 / 255}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    fun show(view: View, alpha: Int = 255) {
        lastAlpha = alpha
        currentAlpha = alpha
        mDatabind.alphaSeekBar.progress = alpha
        popup.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    fun dismiss() {
        popup.dismiss()
    }

}
