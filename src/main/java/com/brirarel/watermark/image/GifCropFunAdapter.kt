/*
 * Binds each crop option's name and icon into a choice grid item. When the item is selected, both
 * the text and the icon are tinted purple; otherwise they use black66. Picks are reported through
 * onSelected.
 */
package com.brirarel.watermark.image

import android.graphics.Color
import android.widget.ImageView

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.ui.BaseChoiceAdapter
import com.brirarel.watermark.R

class GifCropFunAdapter(
    onSelected: (CropFunEntity) -> Unit
) : BaseChoiceAdapter<CropFunEntity>(
    layoutId = R.layout.item_gif_crop_function,
    onSelected = onSelected
) {
    override fun convert(holder: BaseViewHolder, item: CropFunEntity) {
        holder.setText(R.id.name_textView, item.name)
        holder.setImageResource(R.id.fun_imageView, item.image)
        val color = if (isSelectItem(item)) {
            Color.parseColor("#7424F5")
        } else {
            ColorUtils.getColor(com.brirarel.lib.R.color.black66)
        }
        holder.setTextColor(R.id.name_textView, color)
        // The icon gets the same colour filter as the text, so the two change together.
        holder.getView<ImageView>(R.id.fun_imageView).setColorFilter(color)
    }
}
