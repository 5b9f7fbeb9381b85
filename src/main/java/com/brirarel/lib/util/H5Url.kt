/*
 * Each agreement URL is built from the current host on every read, so a host change applies at
 * once.
 */
package com.brirarel.lib.util

import com.brirarel.lib.net.HostManager

/**
 * 协议页面, served by the app's server.
 */
object H5Url {
    val 用户协议: String get() = HostManager.getHost() + "h5/user.html"
    val 隐私政策: String get() = HostManager.getHost() + "h5/privacy.html"
    val 会员付费协议: String get() = HostManager.getHost() + "h5/vip.html"
}
