/*
 * Shows a centered popup telling the user where the audio was saved. Tapping outside does not
 * close it; only the confirm button does.
 */
package com.brirarel.watermark.home

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater

import com.brirarel.watermark.databinding.DialogAudioDownloadSucBinding

import razerdp.basepopup.BasePopupWindow

class AudioDownloadSucDialog(context: Context, downloadPath: String) : BasePopupWindow(context) {
    /**
     * Lazy, but the init block reads it at once, so the layout is inflated while the popup is
     * constructed.
     */
    private val binding by lazy { DialogAudioDownloadSucBinding.inflate(LayoutInflater.from(context)) }

    init {
        popupGravity = Gravity.CENTER
        contentView = binding.root
        setOutSideDismiss(false)
        binding.tvContent.text = "音频已下载至${downloadPath}"
        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
    }
}
