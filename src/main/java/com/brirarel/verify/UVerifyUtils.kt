package com.brirarel.verify

import onekeylogin.OneKeyLoginSdk

/**
 * 一键登录 through the carrier SDK.
 */
object UVerifyUtils {

    private var isAgreed = false

    /**
     * [preInit] true runs before privacy consent and starts nothing; false (after consent) allows
     * the carrier service to be used.
     */
    fun init(preInit: Boolean = true) {
        if (!preInit) {
            isAgreed = true
        }
    }

    /**
     * One-key login; [onUnavailable] runs when the carrier service cannot be used, otherwise the SDK
     * shows its own page.
     */
    fun login(onUnavailable: () -> Unit) {
        if (!isAgreed) {
            onUnavailable()
            return
        }
        OneKeyLoginSdk.checkEnvAvailable { available ->
            if (!available) onUnavailable()
        }
    }

    /** 关闭一键登录页面 */
    fun closePage() {
        OneKeyLoginSdk.quitLoginPage()
    }
}
