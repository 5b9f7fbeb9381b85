package com.brirarel.lib.util

/**
 * 快手广告归因: the ad service is not part of this build, so reporting does nothing.
 */
object KSAttributionUtil {

    fun onAppActive() {}
}
