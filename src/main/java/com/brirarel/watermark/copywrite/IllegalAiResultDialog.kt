/*
 * Shows a centered popup with generated text and cancel and confirm buttons. Confirming passes
 * that same text back to the caller, and either button closes the popup.
 */
package com.brirarel.watermark.copywrite

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.brirarel.watermark.databinding.DialogIllegalAiResultBinding
import razerdp.basepopup.BasePopupWindow

class IllegalAiResultDialog(
    context: Context,
    aiResult: String,
    cancelListener: (() -> Unit)? = null,
    sureListener: ((String) -> Unit)? = null
) : BasePopupWindow(context) {

    private val binding: DialogIllegalAiResultBinding by lazy {
        DialogIllegalAiResultBinding.inflate(LayoutInflater.from(context))
    }

    init {
        setPopupGravity(Gravity.CENTER)
        setContentView(binding.root)
        // Touches outside the popup do not dismiss it. Each button runs its optional listener
        // first and then dismisses.
        setOutSideDismiss(false)
        binding.apply {
            tvContent.text = aiResult
            btnCancel.setOnClickListener {
                cancelListener?.invoke()
                dismiss()
            }
            btnSure.setOnClickListener {
                sureListener?.invoke(aiResult)
                dismiss()
            }
        }
    }
}
