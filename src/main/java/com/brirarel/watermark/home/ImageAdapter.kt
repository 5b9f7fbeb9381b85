/*
 * Shows selectable material images, loading each URL with the referer that UrlType gives for its
 * type. It shows the check mark only on selected items; BaseChoiceAdapter holds the selection
 * state and calls onSelectChanged.
 */
package com.brirarel.watermark.home

import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.ui.BaseChoiceAdapter
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.watermark.R
import com.brirarel.watermark.entity.ImageEntity
import com.brirarel.watermark.entity.UrlType

class ImageAdapter(onSelectChanged: () -> Unit) :
    BaseChoiceAdapter<ImageEntity>(-1, false, R.layout.item_materials_image, null, onSelectChanged) {

    /**
     * Compares counts only, so an empty list reports true because 0 equals 0.
     */
    fun isSelectAll(): Boolean {
        return getSelectList().size == data.size
    }

    override fun convert(holder: BaseViewHolder, item: ImageEntity) {
        holder.setGone(R.id.delete_check_imageView, !isSelectItem(item))
        ZZWebImage.display(holder.getView(R.id.cover_imageView), item.imageUrl, UrlType.getReferer(item.urlType),
            object : ZZWebImage.ImageLoadingListener{
            override fun end(drawable: Drawable?) {
                holder.setImageDrawable(R.id.cover_imageView, drawable)
            }
        })
    }
}
