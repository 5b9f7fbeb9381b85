package com.brirarel.lib.util

import android.app.Application

/**
 * 第三方初始化, after privacy consent. The statistics, push and ad SDKs it started are not part of
 * this build, so nothing is left to start.
 */
object ThirdInitUtil {

    fun init(context: Application) {}
}
