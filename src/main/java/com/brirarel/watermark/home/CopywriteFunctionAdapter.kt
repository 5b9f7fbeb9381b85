/*
 * Fills each copywriting feature row, with the icon from imageResId and the text from the enum
 * constant's name, so renaming a constant changes the visible label.
 */
package com.brirarel.watermark.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.watermark.R

class CopywriteFunctionAdapter :
    BaseQuickAdapter<CopywriteFunction, BaseViewHolder>(R.layout.item_home_copywrite_function) {
    override fun convert(holder: BaseViewHolder, item: CopywriteFunction) {
        holder.setImageResource(R.id.fun_imageView, item.imageResId)
        holder.setText(R.id.function_textView, item.name)
    }
}
