package com.brirarel.verify

import com.blankj.utilcode.util.ActivityUtils
import com.brirarel.lib.ui.LoginActivity

object LoginUtil {

    /** 登录: one-key login, else the phone-code login screen. */
    fun startLogin() {
        UVerifyUtils.login {
            ActivityUtils.startActivity(LoginActivity::class.java)
        }
    }
}
