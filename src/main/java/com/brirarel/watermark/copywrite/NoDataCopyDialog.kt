/*
 * Shows a centered, lazily inflated popup that outside taps do not close; the confirm button is
 * its one click handler, and it just dismisses the popup.
 */
package com.brirarel.watermark.copywrite

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.brirarel.watermark.databinding.DialogNoDataCopyBinding
import razerdp.basepopup.BasePopupWindow

class NoDataCopyDialog(
    context: Context
) : BasePopupWindow(context) {
    private val binding by lazy { DialogNoDataCopyBinding.inflate(LayoutInflater.from(context)) }

    init {
        popupGravity = Gravity.CENTER
        contentView = binding.root
        setOutSideDismiss(false)
        binding.btnSure.setOnClickListener { this@NoDataCopyDialog.dismiss() }
    }
}
