/*
 * Adapter for option strips built from CropFunEntity lists. It shows each option's name and icon
 * and tints both with a highlight colour when the option is selected; the selection state itself
 * is kept by BaseChoiceAdapter.
 */
package com.brirarel.watermark.image

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.ui.BaseChoiceAdapter
import com.brirarel.watermark.R

class CropFunAdapter(private val onSelected: (CropFunEntity) -> Unit) :
    BaseChoiceAdapter<CropFunEntity>(layoutId = R.layout.item_image_crop_function, onSelected = onSelected) {
    // Another tab may have changed the style since, so the option already chosen here is posted again.
    override fun onItemClick(view: View, position: Int) {
        if (isSelectItem(getItem(position))) onSelected(getItem(position)) else super.onItemClick(view, position)
    }

    override fun convert(holder: BaseViewHolder, item: CropFunEntity) {
        holder.setText(R.id.name_textView, item.name)
        holder.setImageResource(R.id.fun_imageView, item.image)

        // The same colour goes to the text and to the icon's colour filter, so both show the
        // selected state.
        val color = if (isSelectItem(item)) {
            Color.parseColor("#9A6CF7")
        } else {
            ColorUtils.getColor(com.brirarel.lib.R.color.black66)
        }
        holder.setTextColor(R.id.name_textView, color)
        holder.getView<ImageView>(R.id.fun_imageView).setColorFilter(color)
    }

}
