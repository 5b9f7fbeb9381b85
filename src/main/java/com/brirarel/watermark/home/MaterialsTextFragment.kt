/*
 * Shows a text passage and copies it to the clipboard. setData updates the view only once binding
 * exists, and initView applies the stored text, so either call order shows the latest text.
 */
package com.brirarel.watermark.home

import android.os.Bundle
import com.blankj.utilcode.util.ClipboardUtils
import com.brirarel.lib.base.BaseFragment
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.watermark.databinding.FragmentMaterialsTextBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MaterialsTextFragment : BaseFragment<BaseViewModel, FragmentMaterialsTextBinding>() {

    private var content = ""

    fun setData(text: String) {
        content = text
        if (isBindInit()) {
            mDatabind.contentTextView.text = text
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.contentTextView.text = content
        mDatabind.saveTextView.setOnClickListener {
            // The stored content is copied even when empty, and the success toast shows
            // regardless.
            ClipboardUtils.copyText(content)
            ZZWatermarkToast.showOk("文案已复制")
        }
    }
}
