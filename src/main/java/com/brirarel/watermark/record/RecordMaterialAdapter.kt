/*
 * Adds a selection mode to the record list adapters. Setting isEdit clears the selection and
 * rebinds every row. In edit mode a tap toggles the item's membership in selectList and reports
 * through onSelectChanged whether every row is now selected. Subclasses read selectList in convert
 * to show the check mark.
 */
package com.brirarel.watermark.record

import com.brirarel.lib.ui.BaseLoadMoreAdapter
import com.brirarel.watermark.entity.RecordEntity

abstract class RecordMaterialAdapter(layoutResId: Int) : BaseLoadMoreAdapter<RecordEntity>(layoutResId) {

    init {
        // Registered in init, so a subclass's own click listener replaces this one unless it calls
        // it, as RecordImageFragment does.
        this.setOnItemClickListener { _, _, position ->
            if (!isEdit) return@setOnItemClickListener
            val item = getItem(position)
            if (selectList.contains(item)) selectList.remove(item)
            else selectList.add(item)
            notifyItemChanged(position)
            // For example, with 3 rows, selecting the third one reports true, and deselecting any
            // row reports false.
            onSelectChanged?.invoke(selectList.size == data.size)
        }
    }

    var onSelectChanged: ((Boolean) -> Unit)? = null

    var isEdit = false
        set(value) {
            field = value
            selectList.clear()
            notifyDataSetChanged()
        }
    val selectList: MutableList<RecordEntity> = mutableListOf()

    fun selectAll() {
        selectList.clear()
        selectList.addAll(data)
        notifyDataSetChanged()
    }

    fun cancelSelect() {
        selectList.clear()
        notifyDataSetChanged()
    }

    fun removeSelected() {
        // The selected items are taken out of data, and cancelSelect then empties the selection
        // and redraws all rows.
        data.removeAll(selectList)
        cancelSelect()
    }

}
