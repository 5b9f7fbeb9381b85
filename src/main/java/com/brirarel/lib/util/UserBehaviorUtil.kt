/*
 * Sends a statistics event to the server by its enum name on a background coroutine. The empty
 * exception handler swallows any failure, so the caller never sees it.
 */
package com.brirarel.lib.util

import com.brirarel.lib.net.NetworkApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 统计事件
 */
enum class StatEvent {
    进入支付页
}

/**
 * 用户行为上报; failures are ignored.
 */
object UserBehaviorUtil {

    fun postToService(event: StatEvent) {
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.IO) {
            NetworkApi.service.postStat(mapOf("event" to event.name))
        }
    }
}
