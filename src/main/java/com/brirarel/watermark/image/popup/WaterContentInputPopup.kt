/*
 * Lets the user edit a main and an optional secondary watermark text in a full-screen popup, and
 * returns both through onWaterText on confirm. A single EditText serves both texts: tapping a text
 * view makes it the target, and the text watcher copies each edit straight into that view. The
 * window is not resized for the keyboard. Instead, translateViewByKeyboard must be given the
 * keyboard height so that startTranslate can slide bottomLayout above it.
 */
package com.brirarel.watermark.image.popup

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow
import com.blankj.utilcode.util.KeyboardUtils
import com.brirarel.watermark.databinding.PopupWaterTextInputBinding

/**
 * onWaterText gets the main text first and the secondary text second, both read from the text
 * views, so an emptied main text arrives as the placeholder.
 */
@SuppressLint("InflateParams")
class WaterContentInputPopup(context: Context, private val onWaterText: (String, String) -> Unit) {

    private val popup = PopupWindow(context)
    private val mDatabind: PopupWaterTextInputBinding =
        PopupWaterTextInputBinding.inflate(LayoutInflater.from(context))
    private var inputLabel = InputLabel.主标题
    private var isShowInput = false

    init {
        addToPopup()
        initView()
    }

    private fun addToPopup() {
        popup.apply {
            contentView = mDatabind.root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            animationStyle = 0
            setBackgroundDrawable(ColorDrawable())
            isTouchable = true
            isOutsideTouchable = true
            isClippingEnabled = false
            isFocusable = true
            // The keyboard overlaps the window instead of resizing it, which is why bottomLayout
            // is moved by hand.
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        }
    }

    private fun initView() {
        mDatabind.apply {
            // The label is set before setText because setText fires afterTextChanged, which writes
            // into whichever view the label names.
            mainTextView.setOnClickListener {
                inputLabel = InputLabel.主标题
                nameEditText.setText(mainTextView.text.toString())
            }
            secondaryTextView.setOnClickListener {
                inputLabel = InputLabel.副标题
                nameEditText.setText(secondaryTextView.text.toString())
            }
            nameEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // An empty main text falls back to the placeholder, so that view never shows
                // blank; the secondary view may.
                override fun afterTextChanged(s: Editable?) {
                    when (inputLabel) {
                        InputLabel.主标题 ->
                            mainTextView.text = s.toString().ifEmpty { "点击编辑水印" }
                        InputLabel.副标题 ->
                            secondaryTextView.text = s.toString().ifEmpty { "" }
                        else -> {
                        }
                    }
                }
            })
            confirmTextView.setOnClickListener {
                translateViewByKeyboard(0)
                popup.dismiss()

                onWaterText(
                    mainTextView.text.toString(),
                    secondaryTextView.text.toString()
                )
            }
        }
    }

    /**
     * translationY of bottomLayout, where negative means up; each new animation starts from this
     * value.
     */
    private var currentTranslateY = 0f
    private var translateAnimator: ValueAnimator? = null
    /**
     * height is in pixels, and 0 when the keyboard hides.
     */
    fun translateViewByKeyboard(height: Int) {
        isShowInput = height > 0
        startTranslate(-height.toFloat())
    }

    fun isPopShowing() = popup.isShowing

    fun show(
        view: View,
        mainText: String,
        secondaryText: String,
        canShowSecondary: Boolean = false,
    ) {
        popup.apply {
            inputLabel = InputLabel.主标题
            mDatabind.mainTextView.text = mainText
            mDatabind.secondaryTextView.text = secondaryText
            // A hidden secondary view still keeps its text, which confirm returns.
            mDatabind.secondaryTextView.visibility = if (!canShowSecondary) View.GONE else View.VISIBLE
            showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }

        // Runs after inputLabel was reset, so the watcher writes mainText into the main view.
        mDatabind.nameEditText.setText(mainText)
        // post defers the keyboard request until after the popup has been shown.
        mDatabind.nameEditText.post {
            KeyboardUtils.showSoftInput(mDatabind.nameEditText)
        }
    }

    // Moves the bottom layout along with the soft keyboard.
    private fun startTranslate(targetY: Float) {
        val animator = ValueAnimator.ofFloat(currentTranslateY, targetY)
        // Example: a 600 px keyboard appearing goes from 0 to -600, which is moving up with
        // isShowInput true, so it takes 200 ms and decelerates; hiding goes from -600 to 0 with
        // both false, so it takes 150 ms and runs linearly.
        val isMovingUp = currentTranslateY > targetY
        animator.duration = if (isShowInput or isMovingUp) {
            200
        } else {
            150
        }
        animator.interpolator = if (isShowInput) {
            DecelerateInterpolator()
        } else {
            LinearInterpolator()
        }
        animator.addUpdateListener {
            currentTranslateY = it.animatedValue as Float
            mDatabind.bottomLayout.translationY = currentTranslateY
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            // Stores the exact target so that the next run starts from it.
            override fun onAnimationEnd(animation: Animator) {
                currentTranslateY = targetY
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        // A move still running is cancelled, so only one animator sets the offset; the new one
        // already starts from the offset it reached.
        translateAnimator?.cancel()
        translateAnimator = animator
        animator.start()
    }


}
