/*
 * Shows a centered popup with fixed title and button labels and the given text as its body. Cancel
 * runs the optional cancel callback before dismissing, and either callback may be null, so both
 * buttons still close the popup without one.
 */
package com.brirarel.watermark.copywrite

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.brirarel.watermark.databinding.DialogIllegalAiResultBinding
import razerdp.basepopup.BasePopupWindow

class NoIllegalContentDialog(
    context: Context,
    content: String,
    cancelListener: (() -> Unit)? = null,
    sureListener: ((String) -> Unit)? = null,
) : BasePopupWindow(context) {
    private val binding by lazy { DialogIllegalAiResultBinding.inflate(LayoutInflater.from(context)) }

    init {
        popupGravity = Gravity.CENTER
        contentView = binding.root
        binding.tvTitle.text = "未检测出违禁词"
        binding.btnCancel.text = "取消"
        binding.btnSure.text = "复制内容"
        // The body text is set once at construction, so showing different content needs a new
        // dialog instance.
        binding.tvContent.text = content
        binding.btnCancel.setOnClickListener {
            cancelListener?.invoke()
            this@NoIllegalContentDialog.dismiss()
        }
        // The callback runs before dismissing and gets the same content text shown in tvContent.
        binding.btnSure.setOnClickListener {
            sureListener?.invoke(content)
            this@NoIllegalContentDialog.dismiss()
        }
    }
}
