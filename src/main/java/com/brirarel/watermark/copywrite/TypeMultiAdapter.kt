/*
 * Binds string options to choice rows, marking a row selected when its exact text is in an
 * internal list that callers change in bulk.
 */
package com.brirarel.watermark.copywrite

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.watermark.R

//多选的类型选择适配器
class TypeMultiAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_copywrite_choice) {

    private val selectList = mutableListOf<String>()

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.choice_textView).apply {
            text = item
            // 设置选中状态
            isSelected = isSelectItem(item)
        }
    }

    private fun isSelectItem(item: String) = selectList.contains(item)

    fun addDefaultItems(defaultList: List<String>) {
        // addAll keeps duplicates, while removeAll drops every matching copy, so one removal
        // clears repeated adds.
        selectList.addAll(defaultList)
        notifyDataSetChanged()
    }

    fun removeDefaultItems(defaultList: List<String>) {
        selectList.removeAll(defaultList)
        notifyDataSetChanged()
    }

    /**
     * This returns the live list rather than a copy, so edits through it skip
     * notifyDataSetChanged.
     */
    val selectedOption: MutableList<String> get() = selectList

}
