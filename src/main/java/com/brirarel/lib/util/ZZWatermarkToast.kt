/*
 * Shows short-lived status popups with a success, error or info icon over the top activity. Each
 * public method picks a configured icon or a library default and hands off to the text overload.
 * That overload drops blank input and posts the work to a main-thread handler. A single shared
 * popup field is replaced on each show, and a delayed message 1 closes the popup after 1500 ms;
 * both run on the main looper, so they touch that field one after another.
 */
package com.brirarel.lib.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.brirarel.lib.R
import kotlin.jvm.JvmStatic

object ZZWatermarkToast {
    //弹窗对象
    private var toast: ZZWatermarkDialog? = null
    //图标
    private var okIcon = 0
    /**
     * Like okIcon above, 0 means unset, and the matching show method then falls back to a default
     * mipmap.
     */
    private var errorIcon = 0
    private var infoIcon = 0

    /**显示提示
     * @param resId
     * @param icon
     */
    private fun show(
        resId: Int,
        title: String = "",
        icon: Int = 0
    ) {
        // The id is resolved through the application context on the caller's thread, so a bad id
        // throws here, before anything is posted.
        show(Utils.getApp().getString(resId), title, icon)
    }

    /**显示提示
     * @param text
     * @param icon
     */
    private fun show(
        text: String?,
        title: String = "",
        icon: Int = 0
    ) {
        // Null or empty text, and text that trims to a single dot such as " . ", produce no popup
        // at all.
        if (text.isNullOrEmpty() || text.trim() == ".") {
            return
        }
        HANDLER.post {
            try {
                // Closes any popup still showing, so only one is on screen at a time.
                if (toast != null) {
                    toast?.dismiss()
                    toast = null
                }
                // With no top activity this throws, and the catch below skips the popup without a
                // message.
                val activity = ActivityUtils.getTopActivity()!!
                toast = ZZWatermarkDialog(activity, text, title, icon)
                toast!!.showPopupWindow()
                // After 1500 ms the handler closes the current popup; an earlier popup's pending close
                // (message 1, apart from the posted shows) is dropped.
                HANDLER.removeMessages(1)
                HANDLER.sendEmptyMessageDelayed(1, 1500L)
            } catch (e: Exception) {
                // 没有可用的 Activity 或弹窗失败时忽略
            }
        }
    }

    /**
     * @param text
     * @param title
     */
    fun showOk(
        text: String?,
        title: String = ""
    ) {
        if (0 != okIcon) {
            show(text, title, okIcon)
        } else {
            show(text, title, R.mipmap.qmui_tips_done)
        }
    }

    fun showOk(resId: Int) {
        if (0 != okIcon) {
            show(resId, icon = okIcon)
        } else {
            show(resId, icon = R.mipmap.qmui_tips_done)
        }
    }

    fun showError(resId: Int) {
        if (0 != errorIcon) {
            show(resId, icon = errorIcon)
        } else {
            show(resId, icon = R.mipmap.qmui_tips_error)
        }
    }

    @JvmStatic
    fun showError(text: String?) {
        if (0 != errorIcon) {
            show(text, icon = errorIcon)
        } else {
            show(text, icon = R.mipmap.qmui_tips_error)
        }
    }

    fun showInfo(resId: Int) {
        if (0 != infoIcon) {
            show(resId, icon = infoIcon)
        } else {
            show(resId, icon = R.mipmap.qmui_tips_info)
        }
    }

    @JvmStatic
    fun showInfo(text: String?) {
        if (0 != infoIcon) {
            show(text, icon = infoIcon)
        } else {
            show(text, icon = R.mipmap.qmui_tips_info)
        }
    }

    /**
     * 消息处理
     */
    private val HANDLER: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Each show removes the older message 1 before sending its own, so this closes only
            // the newest popup, 1500 ms after it appeared.
            if (null != toast) {
                toast?.dismiss()
                toast = null
            }
        }
    }
}
