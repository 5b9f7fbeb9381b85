/*
 * Binds each rotation option's name and icon into its grid item. The adapter tracks no selection,
 * and click handling is attached by its user.
 */
package com.brirarel.watermark.image

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.watermark.R

class GifRotationAdapter : BaseQuickAdapter<CropFunEntity, BaseViewHolder>(R.layout.item_gif_rotation_function) {
    override fun convert(holder: BaseViewHolder, item: CropFunEntity) {
        holder.setText(R.id.name_textView, item.name)
        holder.setImageResource(R.id.fun_imageView, item.image)
    }
}
