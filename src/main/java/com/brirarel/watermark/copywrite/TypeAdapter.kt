/*
 * Binds each string option to a choice row, showing the trimmed text and selecting the row by that
 * trimmed form.
 */
package com.brirarel.watermark.copywrite

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.ui.BaseChoiceAdapter
import com.brirarel.watermark.R

class TypeAdapter : BaseChoiceAdapter<String>(0, false, R.layout.item_copywrite_choice) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.choice_textView).apply {
            // 把空格和回车去掉
            text = item.trim()
            // 设置选中状态
            isSelected = isSelectItem(item.trim())
        }
    }
}
