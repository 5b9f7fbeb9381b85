/*
 * Centered dialog asking whether to paste copied text. It shows a title and that text, and on
 * paste it closes and hands the same text to the caller's callback.
 */
package com.brirarel.watermark.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.R
import com.brirarel.watermark.databinding.DialogCopyLinkTipsBinding

class CopyTipsDialog(
    context: Context,
    private val title: String = "你已复制链接，是否粘贴？",
    private val content: String,
    private val onPaste: (String) -> Unit,
) : Dialog(context, R.style.Translucent_HALF) {
    private lateinit var mDatabind: DialogCopyLinkTipsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogCopyLinkTipsBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)
        mDatabind.titleTextView.text = title
        mDatabind.contentTextView.text = content
        window?.let {
            val wlp = it.attributes
            // Width is the screen width less 56dp; e.g. a 1080px screen at density 3 gives 1080 -
            // 168 = 912px.
            wlp?.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(56f)
            it.attributes = wlp
        }
        mDatabind.cancelTextView.setOnClickListener {
            dismiss()
        }
        mDatabind.pasteTextView.setOnClickListener {
            // Dismisses before calling back, so anything the callback opens appears after this
            // dialog has been told to close.
            dismiss()
            onPaste.invoke(content)
        }
    }
}
