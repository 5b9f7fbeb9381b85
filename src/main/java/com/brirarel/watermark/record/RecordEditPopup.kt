/*
 * Provides a full-width, 66dp-tall bar holding a select-all check box and delete and download
 * buttons, shown in a PopupWindow. Taps go to the three constructor callbacks. Callers anchor the
 * bar with show, close it with dismiss and set the box with setSelectAll, and any dismissal clears
 * the box.
 */
package com.brirarel.watermark.record

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.watermark.databinding.PopupRecordEditBinding

class RecordEditPopup(
        context: Context,
        private val onSelected: (isSelectAll: Boolean) -> Unit,
        private val onDelete: () -> Unit,
        private val onDownload: () -> Unit) {

    private val popup = PopupWindow(context)
    private val mDatabind = PopupRecordEditBinding.inflate(LayoutInflater.from(context))

    init {
        mDatabind.run {
            // Only taps report onSelected; setSelectAll and the reset on dismiss just set the box.
            chooseCheckBox.setOnClickListener {
                onSelected(chooseCheckBox.isChecked)
            }
            deleteTextView.setOnClickListener {
                onDelete()
            }
            downloadTextView.setOnClickListener {
                onDownload()
            }
        }
        // Runs after the property initialisers, so popup and mDatabind already exist here.
        initPopup()
    }

    private fun initPopup() {
        popup.contentView = mDatabind.root
        popup.width = ViewGroup.LayoutParams.MATCH_PARENT
        popup.height = SizeUtils.dp2px(66f)
        // A style of 0 turns off the popup's enter and exit animations.
        popup.animationStyle = 0
        // Dismissing unchecks the box.
        popup.setOnDismissListener {
            mDatabind.chooseCheckBox.isChecked = false
        }
        // The empty ColorDrawable gives the popup a transparent background.
        popup.setBackgroundDrawable(ColorDrawable())
        popup.isTouchable = true
        // Outside touches do not dismiss the popup, and it does not take focus, so it stays up
        // until dismiss is called while the rest of the screen keeps receiving input.
        popup.isOutsideTouchable = false
        // With clipping off, the popup may extend past the screen edges.
        popup.isClippingEnabled = false
        popup.isFocusable = false
    }

    fun setSelectAll(isAll: Boolean) {
        mDatabind.chooseCheckBox.isChecked = isAll
    }

    fun show(view: View) {
        // Places the popup just below the anchor view, aligned with its left edge.
        popup.showAsDropDown(view)
    }

    fun dismiss() {
        popup.dismiss()
    }
}
