/*
 * Wraps the default EventBus. Registering and unregistering first check the current state, so
 * repeated calls do nothing instead of throwing.
 */
package com.brirarel.lib.util

import org.greenrobot.eventbus.EventBus

fun postEvent(event: Any) {
    EventBus.getDefault().post(event)
}

/**
 * Without an argument the receiver itself subscribes.
 */
fun Any.registerEvent(subscriber: Any = this) {
    if (!EventBus.getDefault().isRegistered(subscriber)) {
        EventBus.getDefault().register(subscriber)
    }
}

fun Any.unregisterEvent(subscriber: Any = this) {
    if (EventBus.getDefault().isRegistered(subscriber)) {
        EventBus.getDefault().unregister(subscriber)
    }
}
