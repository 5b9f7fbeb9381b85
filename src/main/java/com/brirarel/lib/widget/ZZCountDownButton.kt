/*
 * Runs a text button's countdown with one CountDownTimer, which is cancelled on restart and on
 * detach.
 */
package com.brirarel.lib.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brirarel.lib.R

/**
 * 验证码倒计时按钮: after [start] it is disabled and counts down the attribute `second` (default
 * 60), then shows its own text again and is enabled.
 */
class ZZCountDownButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val second: Int
    private var timer: CountDownTimer? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.countSecond)
        second = a.getInt(R.styleable.countSecond_second, 60)
        a.recycle()
    }

    fun start() {
        // Kept before the countdown text replaces it, so onFinish can restore it.
        val normalText = text
        isEnabled = false
        // Stops a running countdown, so a second start does not leave two timers writing the text.
        timer?.cancel()
        timer = object : CountDownTimer(second * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds: 59500 ms left gives (59500 + 999) / 1000 = 60, shown
                // as 60s后重发.
                text = "${(millisUntilFinished + 999) / 1000}s后重发"
            }

            override fun onFinish() {
                text = normalText
                isEnabled = true
            }
        }.start()
    }

    /**
     * Cancelling here keeps onTick and onFinish from touching the view after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
