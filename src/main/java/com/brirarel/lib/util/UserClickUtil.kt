package com.brirarel.lib.util

import com.brirarel.lib.event.LogoutEvent

/**
 * 会员功能限制: a member passes; a user who is not logged in is sent to login; anyone else is refused.
 */
object UserClickUtil {

    fun checkLimit(funcName: String, onAllowed: () -> Unit) {
        if (checkLimitSync(funcName)) {
            onAllowed()
        }
    }

    fun checkLimitSync(funcName: String): Boolean {
        if (UserInfoManager.isVip()) {
            return true
        }
        if (UserInfoManager.isNotLogin()) {
            postEvent(LogoutEvent())
        } else {
            ZZWatermarkToast.showInfo("该功能为会员专享，请先开通会员")
        }
        return false
    }
}
