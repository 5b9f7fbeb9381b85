/*
 * Shows a centred popup with a title and one text field, used to collect a string and pass it to a
 * callback supplied by the caller. The constructor fills the field from oldString and wires both
 * buttons. Confirm either rejects empty input with a toast showing the hint, or closes the popup
 * and passes the text on.
 */
package com.brirarel.watermark.copywrite

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.watermark.databinding.DialogAddCustomTypeBinding
import razerdp.basepopup.BasePopupWindow

class AddCustomTypeDialog(context: Context,
                          title: String,
                          hint: String,
                          oldString: String? = "",
                          onSure: ((String) -> Unit)? = null,
                          onCancel: (() -> Unit)? = null) : BasePopupWindow(context) {


    private val binding by lazy { DialogAddCustomTypeBinding.inflate(LayoutInflater.from(context)) }

    init {
        setPopupGravity(Gravity.CENTER)
        setKeyboardAdaptive(false)
        contentView = binding.root
        binding.tvTitle.text = title
        binding.etContent.hint = hint
        binding.etContent.requestFocus()
        if (!oldString.isNullOrEmpty()) {
            binding.etContent.setText(oldString)
        }
        binding.btnSure.setOnClickListener {
            val content = binding.etContent.text.toString()
            if (content.isEmpty()) {
                // Empty text is refused only when no old value was given; when editing an existing
                // value, an empty field still closes the dialog and passes "" to onSure.
                if (oldString.isNullOrEmpty()) {

                    ZZWatermarkToast.showError(binding.etContent.hint.toString())
                    return@setOnClickListener
                }
            }
            dismiss()
            onSure?.invoke(content)
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
            onCancel?.invoke()
        }
    }


}
