/*
 * Shows the privacy prompt as a dialog 290dp wide that cannot be cancelled. Its text holds two
 * click spans that open the user agreement and the privacy policy in AppWebActivity. Agree
 * dismisses the dialog and calls onAgree. Refuse dismisses it and opens PrivacyConfirmAgainDialog:
 * that dialog's positive callback sets agreed and calls onAgree, and its dismiss listener calls
 * onRefuse only while agreed is still false. setPrivacyListener must be called before a tap for
 * the outcome to be reported.
 */
package com.brirarel.lib.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.brirarel.lib.R
import com.brirarel.lib.databinding.DialogAppPricacyBinding
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.util.H5Url

/**
 * 隐私政策弹窗. Agree goes to the listener; refuse asks once more with PrivacyConfirmAgainDialog,
 * and only a second refusal reaches [OnPrivacyListener.onRefuse].
 */
class AppPrivacyDialog(context: Context) : Dialog(context, R.style.Translucent_HALF) {

    private lateinit var mDatabind: DialogAppPricacyBinding
    private var privacyListener: OnPrivacyListener? = null

    fun setPrivacyListener(listener: OnPrivacyListener) {
        privacyListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogAppPricacyBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        // Back presses and outside taps cannot close it, so the two buttons are the only way out.
        setCancelable(false)
        window?.attributes = window?.attributes?.apply {
            width = SizeUtils.dp2px(290f)
        }

        // Without this, a tapped click span would be painted in the TextView's highlight color.
        mDatabind.contentTextView.highlightColor = Color.TRANSPARENT
        mDatabind.contentTextView.text = SpanUtils.with(mDatabind.contentTextView)
            .append("欢迎使用${AppUtils.getAppName()}！我们非常重视您的个人信息和隐私保护。在您使用前，请仔细阅读")
            .append("《用户协议》").setClickSpan(ColorUtils.getColor(R.color.theme_color), false) {
                AppWebActivity.openActivity(H5Url.用户协议, "《用户协议》")
            }
            .append("和").append("《隐私政策》").setClickSpan(ColorUtils.getColor(R.color.theme_color), false) {
                AppWebActivity.openActivity(H5Url.隐私政策, "《隐私政策》")
            }
            .append("，您同意并接受全部条款后再开始使用我们的服务。")
            .create()

        mDatabind.agreeTextView.setOnClickListener {
            dismiss()
            privacyListener?.onAgree()
        }
        mDatabind.refuseTextView.setOnClickListener {
            dismiss()
            // The flag is local to this tap, so each refusal starts with a fresh one.
            var agreed = false
            PrivacyConfirmAgainDialog(context) {
                agreed = true
                privacyListener?.onAgree()
            }.apply {
                // The dismiss callback is posted, so it runs after a positive tap has set agreed.
                setOnDismissListener {
                    if (!agreed) privacyListener?.onRefuse()
                }
            }.show()
        }
    }
}
