/*
 * Asks the user a second time to accept the user agreement and privacy policy. Both titles are
 * tappable links that open in an in-app web page. Agreeing dismisses the dialog and then runs
 * onAgree, while declining only dismisses it.
 */
package com.brirarel.lib.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.brirarel.lib.R
import com.brirarel.lib.databinding.DialogPrivacyConfirmAgainBinding
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.util.H5Url

class PrivacyConfirmAgainDialog(
    context: Context, private val onAgree: () -> Unit
) : Dialog(context, R.style.Translucent_HALF) {

    private lateinit var mDatabind: DialogPrivacyConfirmAgainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogPrivacyConfirmAgainBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        // Fixes the window at 290 by 250 dp, converted to pixels for the screen density.
        window?.attributes = window?.attributes?.apply {
            width = SizeUtils.dp2px(290f)
            height = SizeUtils.dp2px(250f)
        }

        // A transparent highlight avoids a colored flash over a tapped link.
        mDatabind.messageTextView.highlightColor = Color.TRANSPARENT
        // Each setClickSpan applies to the segment appended just before it. As a result, only the
        // two bracketed titles are clickable and shown in the theme color.
        mDatabind.messageTextView.text = SpanUtils.with(mDatabind.messageTextView)
            .append("我已阅读并同意").append("《用户协议》").setClickSpan(ColorUtils.getColor(R.color.theme_color), false) {
                AppWebActivity.openActivity(H5Url.用户协议, "《用户协议》")
            }
            .append("和\n").append("《隐私政策》").setClickSpan(ColorUtils.getColor(R.color.theme_color), false) {
                AppWebActivity.openActivity(H5Url.隐私政策, "《隐私政策》")
            }
            .create()

        mDatabind.negativeTextView.setOnClickListener {
            dismiss()
        }
        // The dialog is dismissed before onAgree runs, so the callback starts with the dialog
        // already closing.
        mDatabind.positiveTextView.setOnClickListener {
            dismiss()
            onAgree()
        }
    }
}
