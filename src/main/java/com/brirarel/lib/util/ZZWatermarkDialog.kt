/*
 * A centred popup with an icon, an optional title and a message over a dimming mask; its layout is
 * inflated lazily and filled once in the constructor.
 */
package com.brirarel.lib.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.brirarel.lib.databinding.ToastWatermarkTipsBinding
import razerdp.basepopup.BasePopupWindow

class ZZWatermarkDialog(context: Context, text: String, title: String, icon: Int) : BasePopupWindow(context){

    private val binding by lazy { ToastWatermarkTipsBinding.inflate(LayoutInflater.from(context)) }

    init {
        popupGravity = Gravity.CENTER
        contentView = binding.root
        setOverlayMask(true)

        binding.ivIcon.setImageResource(icon)
        binding.tvTitle.text = title
        // An empty title hides its view entirely, so the popup then shows only the icon and the
        // text.
        binding.tvTitle.visibility = if (title.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.toastText.text = text
    }
}
