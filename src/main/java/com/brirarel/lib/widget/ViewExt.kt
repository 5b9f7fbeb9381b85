package com.brirarel.lib.widget

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Turns off the change animation, so notifyItemChanged redraws a row without flicker.
 */
fun RecyclerView.clearNotifyAnimator() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}

/**
 * Every TextView under this group, at any depth.
 */
fun ViewGroup.findAllTextView(): List<TextView> {
    val list = mutableListOf<TextView>()
    for (i in 0 until childCount) {
        when (val child = getChildAt(i)) {
            is TextView -> list.add(child)
            is ViewGroup -> list.addAll(child.findAllTextView())
        }
    }
    return list
}
