/*
 * Logs in with a phone number and an SMS code. One button asks the server to send a code; the
 * other checks the phone, the code and the agreement box, then logs in. Both requests go through
 * the view model's request helper with a loading dialog, and each failure shows the server message
 * as an error toast. A successful login stores the token and user, posts a user refresh event,
 * tells the application and closes the screen.
 */
package com.brirarel.lib.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.brirarel.lib.R
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.base.BaseApplication
import com.brirarel.lib.databinding.ActivityLoginBinding
import com.brirarel.lib.event.UserInfoRefreshEvent
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.H5Url
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.lib.util.postEvent
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 手机号验证码登录
 */
class LoginActivity : BaseActivity<BaseViewModel, ActivityLoginBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // One-key login belongs to the verify module, which starts this screen when it is unavailable.
        mDatabind.oneKeyLogin.visibility = View.GONE
        // A transparent highlight keeps the clickable agreement spans from flashing a background
        // colour when tapped.
        mDatabind.agreementTextView.highlightColor = Color.TRANSPARENT
        mDatabind.agreementTextView.text = SpanUtils.with(mDatabind.agreementTextView)
            .append("我已阅读并同意").append("《用户协议》").setClickSpan(ColorUtils.getColor(R.color.theme_color), false) {
                AppWebActivity.openActivity(H5Url.用户协议, "《用户协议》")
            }
            .append("和").append("《隐私政策》").setClickSpan(ColorUtils.getColor(R.color.theme_color), false) {
                AppWebActivity.openActivity(H5Url.隐私政策, "《隐私政策》")
            }
            .create()

        mDatabind.codeTextView.setOnClickListener {
            val phone = mDatabind.phoneEditText.text.toString().trim()
            if (phone.isEmpty()) {
                ZZWatermarkToast.showError("请输入手机号")
                return@setOnClickListener
            }
            mViewModel.request({ NetworkApi.service.sendCode(mapOf("phone" to phone)) }, {
                ZZWatermarkToast.showOk("验证码已发送")
                // start() on the code button runs only after the server accepts the send request;
                // a failed request leaves the button as it was.
                mDatabind.codeTextView.start()
            }, {
                ZZWatermarkToast.showError(it.message)
            }, isShowDialog = true)
        }

        mDatabind.loginTextView.setOnClickListener {
            login()
        }
    }

    private fun login() {
        val phone = mDatabind.phoneEditText.text.toString().trim()
        val code = mDatabind.codeEditText.text.toString().trim()
        // Checks run in order and stop at the first failure. An empty phone is reported before an
        // empty code, and the agreement box is checked last, so no request is sent until all three
        // pass.
        when {
            phone.isEmpty() -> ZZWatermarkToast.showError("请输入手机号")
            code.isEmpty() -> ZZWatermarkToast.showError("请输入验证码")
            !mDatabind.loginAgreementCheckBox.isChecked -> ZZWatermarkToast.showError("请先阅读并同意《用户协议》和《隐私政策》")
            else -> mViewModel.request({ NetworkApi.service.phoneLogin(mapOf("phone" to phone, "code" to code)) }, {
                // The login is saved before the event is posted, so subscribers that read
                // UserInfoManager find the new user.
                UserInfoManager.saveLogin(it)
                postEvent(UserInfoRefreshEvent(false))
                (application as BaseApplication).onLogin()
                finish()
            }, {
                ZZWatermarkToast.showError(it.message)
            }, isShowDialog = true, loadingMessage = "登录中...")
        }
    }
}
