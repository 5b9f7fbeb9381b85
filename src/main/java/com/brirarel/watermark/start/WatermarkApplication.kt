/*
 * Initializes app-wide SDKs at process start and supplies the login hooks that BaseApplication
 * calls. openLoginActivity starts login, and onLogin closes the verify page and moves the user to
 * HomeActivity.
 */
package com.brirarel.watermark.start

import com.blankj.utilcode.util.ActivityUtils
import com.brirarel.lib.base.BaseApplication
import com.brirarel.lib.guide.SplashViewModel
import com.brirarel.lib.util.ThirdInitUtil
import com.brirarel.verify.LoginUtil
import com.brirarel.verify.UVerifyUtils
import com.brirarel.watermark.home.HomeActivity

class WatermarkApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // 初始化手机号验证
        UVerifyUtils.init()

        // Third-party setup waits for privacy consent. On a first launch, StartActivity performs
        // it after the dialog.
        if (SplashViewModel.isAgreePrivacy()) {
            // 初始化第三方
            ThirdInitUtil.init(this)

            // 初始化手机号验证
            UVerifyUtils.init(false)
        }
    }

    override fun openLoginActivity() {
        LoginUtil.startLogin()
    }

    override fun onLogin() {
        // 关闭页面
        UVerifyUtils.closePage()

        // Avoids a second HomeActivity when one is already in the stack. StartActivity is finished
        // either way.
        if (!ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
            ActivityUtils.startActivity(HomeActivity::class.java)
        }
        ActivityUtils.finishActivity(StartActivity::class.java)
    }
}
