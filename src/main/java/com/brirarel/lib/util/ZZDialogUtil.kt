/*
 * Builds and shows a modal message dialog in one call. It inflates DialogMessageBinding, puts its
 * root in a Dialog styled Translucent_HALF, fixes the window width, fills the four texts, wires
 * both buttons and then shows the dialog. Nothing is kept between calls, so each call makes a new
 * dialog.
 */
package com.brirarel.lib.util

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.R
import com.brirarel.lib.databinding.DialogMessageBinding

object ZZDialogUtil {

    /**
     * 消息弹窗: title, message and two buttons; each button closes the dialog, then runs its call.
     */
    fun showMessageDialog(
        context: Context,
        title: String,
        message: String,
        positiveText: String,
        onPositive: (() -> Unit)? = null,
        negativeText: String = "取消",
        onNegative: (() -> Unit)? = null
    ) {
        val binding = DialogMessageBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context, R.style.Translucent_HALF)
        dialog.setContentView(binding.root)
        // Reassigning the edited attributes pushes the new width to the window. If the window is
        // null, the chain does nothing and the default size stays.
        dialog.window?.attributes = dialog.window?.attributes?.apply {
            width = SizeUtils.dp2px(290f)
        }
        binding.messageTitle.text = title
        binding.messageMessage.text = message
        binding.messagePositive.text = positiveText
        binding.messageNegative.text = negativeText
        binding.messagePositive.setOnClickListener {
            dialog.dismiss()
            onPositive?.invoke()
        }
        binding.messageNegative.setOnClickListener {
            dialog.dismiss()
            onNegative?.invoke()
        }
        dialog.show()
    }
}
