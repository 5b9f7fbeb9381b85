/*
 * Works as the same color and alpha picker as the full-style popup, on the same layout binding,
 * but for a single text: onEdit receives only the main text stored by show. Picks go to onPreview
 * as they happen. lastColor and lastAlpha hold the confirmed values, which the close view restores
 * and the confirm view overwrites with the current pick and the seek bar position.
 */
package com.brirarel.watermark.image.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.core.graphics.toColorInt
import androidx.core.view.children
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.watermark.databinding.PopupFullWaterColorBinding

@SuppressLint("InflateParams")
class WaterTextStylePopup(
    context: Context,
    private val onPreview: (Int, Int) -> Unit,
    private val onEdit: (String) -> Unit
) {

    private val mDatabind: PopupFullWaterColorBinding =
        PopupFullWaterColorBinding.inflate(LayoutInflater.from(context))
    private val popup = PopupWindow(context)
    private var lastColor = Color.WHITE
    private var lastAlpha = 255
    private var currentColor = Color.WHITE
    private var currentAlpha = 255
    private var mainText = ""
    /**
     * The index order must match the order of the swatch views inside colorLayout, with ten
     * entries in both.
     */
    private val indicatorColors = listOf(
        "#FD9A00".toColorInt(), "#FDF20C".toColorInt(), "#00E800".toColorInt(), "#14F8E9".toColorInt(),
        "#0083F9".toColorInt(), "#7132FD".toColorInt(), "#F948B4".toColorInt(), "#FF2442".toColorInt(),
        Color.WHITE, "#333333".toColorInt()
    )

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
            isFocusable = false
        }
    }

    private fun initView() {
        mDatabind.colorLayout.apply {
            colorLayout.children.forEachIndexed { index, view ->
                view.setOnClickListener {
                    // One swatch step is 30 dp converted to pixels; the first swatch, at index 0,
                    // puts the indicator at 0.
                    indicatorImageView.translationX = SizeUtils.dp2px(30f) * index.toFloat()
                    currentColor = indicatorColors[index]
                    onPreview(currentColor, currentAlpha)
                }
            }
            alphaSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Programmatic progress changes, as in show, skip the preview and leave
                    // currentAlpha as show set it.
                    if (fromUser) {
                        currentAlpha = progress
                        onPreview(currentColor, currentAlpha)
                    }
                    // Gives an integer percentage of the 0 to 255 range: 255 gives 100, and 64
                    // gives 25.
                    alphaTextView.text = (progress * 100 / 255).toString()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        }

        mDatabind.closeImageView.setOnClickListener {
            popup.dismiss()
            // Reverts the preview to the values confirmed last or given to show.
            onPreview(lastColor, lastAlpha)
        }
        mDatabind.confirmTextView.setOnClickListener {
            popup.dismiss()
            lastColor = currentColor
            // lastAlpha comes from the seek bar, which user drags keep equal to currentAlpha.
            lastAlpha = mDatabind.colorLayout.alphaSeekBar.progress
        }
        mDatabind.inputTextView.setOnClickListener {
            onEdit(mainText)
        }
    }

    fun show(
        view: View,
        defaultText: String = "我的水印",
        color: Int = Color.WHITE,
        alpha: Int = 255,
    ) {
        // Stored only for the edit callback; nothing in this popup displays it.
        this.mainText = defaultText
        this.currentColor = color
        this.lastColor = color
        this.currentAlpha = alpha
        this.lastAlpha = alpha
        mDatabind.colorLayout.apply {
            alphaSeekBar.progress = alpha
            // Clicking the matching swatch previews color with the new alpha, since currentAlpha
            // is set above first.
            colorLayout.getChildAt(indicatorColors.indexOf(color)).performClick()
        }
        popup.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    fun dismiss() = popup.dismiss()
}
