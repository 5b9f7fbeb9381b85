package com.brirarel.lib.net

/**
 * 服务器地址: the system property "watermark.host", else the local server.
 */
object HostManager {

    fun getHost(): String = System.getProperty("watermark.host", "http://127.0.0.1:8090/")
}
