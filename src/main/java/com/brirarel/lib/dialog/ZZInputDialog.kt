/*
 * A dialog asking for one line of text. show(config) fills the title, the hint and the initial
 * text from an InputConfig and keeps that config for the confirm check. Confirm trims the text.
 * When mustInput is set and the result is empty, it shows the hint as a toast and stays open;
 * otherwise it closes and hands the text to the listener.
 */
package com.brirarel.lib.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.R
import com.brirarel.lib.databinding.DialogEditContentBinding
import com.brirarel.lib.util.ZZWatermarkToast

/**
 * 输入弹窗: a title and one edit field; confirm hands the text to the listener.
 */
class ZZInputDialog(context: Context) : Dialog(context, R.style.Translucent_HALF) {

    /**
     * Inflated at construction rather than in onCreate, so show(config) can fill the views before
     * the first show.
     */
    private val mDatabind = DialogEditContentBinding.inflate(layoutInflater)
    private var confirmListener: OnInputConfirmListener? = null
    private var config = InputConfig()

    init {
        setContentView(mDatabind.root)
        mDatabind.messageNegative.setOnClickListener {
            dismiss()
        }
        mDatabind.messagePositive.setOnClickListener {
            val content = mDatabind.contentEditText.text.toString().trim()
            if (config.mustInput && content.isEmpty()) {
                ZZWatermarkToast.showInfo(config.hint)
                return@setOnClickListener
            }
            dismiss()
            confirmListener?.onInputContent(content)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.attributes = window?.attributes?.apply {
            width = SizeUtils.dp2px(290f)
        }
    }

    fun setConfirmListener(listener: OnInputConfirmListener) {
        confirmListener = listener
    }

    fun show(config: InputConfig) {
        this.config = config
        mDatabind.messageTitle.text = config.title
        mDatabind.contentEditText.hint = config.hint
        mDatabind.contentEditText.setText(config.content)
        // Puts the cursor after the prefilled text: content "abc" puts it at 3.
        mDatabind.contentEditText.setSelection(config.content.length)
        show()
    }
}
