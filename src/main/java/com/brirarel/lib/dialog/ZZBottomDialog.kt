package com.brirarel.lib.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.brirarel.lib.R

/**
 * Dialog anchored to the bottom of the screen, full width. Subclasses pass their view to [setView].
 */
open class ZZBottomDialog(context: Context) : Dialog(context, R.style.Bottom_Dialog) {

    fun setView(view: View) {
        setContentView(view)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
