package com.brirarel.lib.base

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.brirarel.lib.event.LogoutEvent
import com.brirarel.lib.util.registerEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Joins lib to the app: LogoutEvent ("please log in") opens the app's login, and the login screen
 * calls onLogin when done.
 */
abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        registerEvent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        openLoginActivity()
    }

    /** 打开登录页 */
    abstract fun openLoginActivity()

    /** 登录成功 */
    abstract fun onLogin()
}
