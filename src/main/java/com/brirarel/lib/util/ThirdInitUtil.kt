package com.brirarel.lib.util

import android.app.Application

/**
 * 第三方初始化, after privacy consent. The statistics, push and ad SDKs it started are not part of
 * this build, so only the once-per-process guard is left.
 */
object ThirdInitUtil {

    private var isInit = false

    fun init(context: Application) {
        if (isInit) return
        isInit = true
    }
}
