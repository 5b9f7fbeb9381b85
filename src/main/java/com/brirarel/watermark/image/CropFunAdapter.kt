package com.brirarel.watermark.image

import android.graphics.Color
import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.ui.BaseChoiceAdapter
import com.brirarel.watermark.R

class CropFunAdapter(onSelected: (CropFunEntity) -> Unit) :
    BaseChoiceAdapter<CropFunEntity>(layoutId = R.layout.item_image_crop_function, onSelected = onSelected) {
    override fun convert(holder: BaseViewHolder, item: CropFunEntity) {
        holder.setText(R.id.name_textView, item.name)
        holder.setImageResource(R.id.fun_imageView, item.image)

        // Selected items use a fixed purple and others the black66 resource; the same color tints
        // both the label and the icon.
        val color = if (isSelectItem(item)) {
            Color.parseColor("#9A6CF7")
        } else {
            ColorUtils.getColor(com.brirarel.lib.R.color.black66)
        }
        holder.setTextColor(R.id.name_textView, color)
        holder.getView<ImageView>(R.id.fun_imageView).setColorFilter(color)
    }

}
