/*
 * Binds each ImageFunction to a grid cell showing its icon and constant name; free_imageView is
 * visible only for the crop tool and hidden for every other one.
 */
package com.brirarel.watermark.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.watermark.R

class ImageFunctionAdapter : BaseQuickAdapter<ImageFunction, BaseViewHolder>(R.layout.item_home_copywrite_function) {

    override fun convert(holder: BaseViewHolder, item: ImageFunction) {
        holder.setImageResource(R.id.fun_imageView, item.imageResId)
        holder.setText(R.id.function_textView, item.name)

        holder.setGone(R.id.free_imageView, item != ImageFunction.图片裁剪)
    }
}
