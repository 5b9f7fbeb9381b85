/*
 * Tracks which items of a load-more list adapter are selected and shows that state by marking each
 * option view as selected. Clicks go through onItemClick, which changes selectList, refreshes rows
 * and fires the callbacks. The preset, reset and select-all methods replace the whole list and
 * redraw every row. Matching uses contains, so items that are equal share one selection state.
 */
package com.brirarel.lib.ui

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.R
import com.brirarel.lib.entity.NormalItemEntity
import com.brirarel.lib.util.ZZWatermarkToast

open class BaseChoiceAdapter<T>(
    private val maxSelectCount: Int = 1,
    private val cancelable: Boolean = false,
    layoutId: Int = R.layout.item_base_option,
    private val onSelected: ((item: T) -> Unit)? = null,
    private val onSelectChanged: (() -> Unit)? = null
) : BaseLoadMoreAdapter<T>(layoutId) {

    private val selectList = mutableListOf<T>()

    init {
        setOnItemClickListener { _, v, position ->
            onItemClick(v, position)
        }
    }

    /**
     * Returns the live list, so subclass edits change what convert draws, and they need their own
     * notify call.
     */
    protected fun getSelectList(): MutableList<T> {
        return selectList
    }

    open fun onItemClick(view: View, position: Int) {
        val optionItem = getItem(position)
        // In single mode the previous row must be cleared too, so all rows are redrawn; clicking
        // the chosen item clears it only when cancelable.
        if (maxSelectCount == 1) {
            if (!selectList.contains(optionItem)) {
                selectList.clear()
                selectList.add(optionItem)
                onSelected?.invoke(optionItem)
                notifyDataSetChanged()
            } else if (cancelable) {
                selectList.clear()
                notifyItemChanged(position)
            }
        } else {
            if (selectList.contains(optionItem)) {
                selectList.remove(optionItem)
            } else if (selectList.size == maxSelectCount) {
                ZZWatermarkToast.showInfo("最多选$maxSelectCount" + "项")
                return
            } else {
                selectList.add(optionItem)
                onSelected?.invoke(optionItem)
            }
            notifyItemChanged(position)
        }
        // Fires even when a single-mode click changed nothing.
        onSelectChanged?.invoke()
    }

    fun addDefaultItems(defaultList: List<T>) {
        selectList.clear()
        // The size is not checked against maxSelectCount.
        selectList.addAll(defaultList)
        notifyDataSetChanged()
    }

    fun resetSelect() {
        selectList.clear()
        notifyDataSetChanged()
    }

    fun selectAll() {
        selectList.clear()
        // Copies every loaded item whatever maxSelectCount is.
        selectList.addAll(data)
        notifyDataSetChanged()
    }

    fun getSelectedOption(): T? {
        return if (getSelectedList().isEmpty()) null else getSelectedList()[0]
    }

    fun getSelectedList(): List<T> {
        return selectList
    }

    fun isSelectItem(item: T): Boolean {
        return selectList.contains(item)
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        // Rows that are not NormalItemEntity are left unbound.
        if (item is NormalItemEntity) {
            holder.setText(R.id.option_textView, item.name)
            holder.getView<View>(R.id.option_textView).isSelected = selectList.contains(item)
        }
    }
}
