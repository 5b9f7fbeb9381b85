/*
 * Lets the user paste or type a link, checks that it contains a URL-shaped run, and asks
 * MaterialsViewModel to fetch materials for it. Each result the view model publishes opens
 * CopywriteFromLinkResultActivity. The paste controls in copyLayout hide once text is filled in
 * and reappear when the field is emptied. On each resume the clipboard is read after a short
 * delay, and a link not offered before is proposed through CopyTipsDialog, with hasReadContent
 * remembering what was already offered.
 */
package com.brirarel.watermark.copywrite

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.brirarel.lib.R
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.UserClickUtil
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.watermark.databinding.ActivityCopywriteFromLinkBinding
import com.brirarel.watermark.home.CopyTipsDialog
import com.brirarel.watermark.home.MaterialsViewModel
import com.brirarel.watermark.record.CopywriteRecordActivity
import com.brirarel.watermark.record.CopywriteRecordType
import com.brirarel.watermark.util.TEXT_DRAWABLE_LEFT
import com.brirarel.watermark.util.setCompoundDrawable

class CopywriteFromLinkActivity : BaseActivity<MaterialsViewModel, ActivityCopywriteFromLinkBinding>() {
    /**
     * Last clipboard text offered by the resume dialog. It starts empty, so any non-empty
     * clipboard counts as new, and later resumes with unchanged clipboard text don't prompt again.
     */
    private var hasReadContent: CharSequence = ""

    override fun createObserver() {
        mViewModel.materialsResult.observe(this) {
            CopywriteFromLinkResultActivity.openActivity(it!!)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "链接转文案"
        mDatabind.titleLayout.functionTextView.setCompoundDrawable(R.mipmap.icon_record, TEXT_DRAWABLE_LEFT)
        mDatabind.titleLayout.functionTextView.setOnClickListener { CopywriteRecordActivity.openActivity(CopywriteRecordType.链接转文案) }

        mDatabind.linkEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Emptying the field, including the reset in onNewIntent, brings the paste
                // controls back.
                if (s.isNullOrEmpty()) {
                    mDatabind.copyLayout.visibility = View.VISIBLE
                    mDatabind.linkEditText.clearFocus()
                }
            }
        })

        mDatabind.copyImageView.setOnClickListener {
            val text: CharSequence = ClipboardUtils.getText()
            if (text.isEmpty()) {
                    NoDataCopyDialog(this).showPopupWindow()
            } else {
                mDatabind.linkEditText.setText(text)
                // Clearing the clipboard leaves the next onResume nothing to offer for the link
                // just pasted.
                ClipboardUtils.clear()
                mDatabind.copyLayout.visibility = View.GONE
            }
        }

        mDatabind.extractTextView.setOnClickListener {
            val url = mDatabind.linkEditText.text.toString()

            val matches = RegexUtils.getMatches("[a-zA-z]+://[^\\s]*", url)
            if (matches.isEmpty()) {
                ZZWatermarkToast.showError("请输入有效链接")
            } else {
                // The fetch runs only through checkLimit's callback for this feature key.
                UserClickUtil.checkLimit("链接转文案") {
                    mViewModel.getLinkMaterials(url)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Setting empty text fires afterTextChanged, which restores the paste controls for the
        // next link.
        mDatabind.linkEditText.setText("")
    }

    override fun onResume() {
        super.onResume()
        // Offer to paste a link found on the clipboard, once per distinct content
        Handler(Looper.getMainLooper()).postDelayed({
            val text: CharSequence = ClipboardUtils.getText()
            if (text.isNotEmpty() && hasReadContent != text) {
                val matches = RegexUtils.getMatches("[a-zA-z]+://[^\\s]*", text)
                if (matches.isNotEmpty()) {
                    // This is recorded before the dialog shows, so dismissing it without pasting
                    // still stops a repeat prompt for the same text.
                    hasReadContent = text
                    CopyTipsDialog(this, content = text.toString(), onPaste = {
                        mDatabind.linkEditText.setText(text)
                        ClipboardUtils.clear()
                        mDatabind.copyLayout.visibility = View.GONE
                    }).show()
                }
            }
        }, 100)
    }
}
