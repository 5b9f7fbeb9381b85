/*
 * Binds each ImageSceneEntity into an item_image_repair_mode row: the image URL is loaded into a
 * PAGView, the name is set, and useNum is shown with a fixed text suffix.
 */
package com.brirarel.watermark.image

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.widget.loadFromUrl
import com.brirarel.watermark.R
import com.brirarel.watermark.entity.ImageSceneEntity
import org.libpag.PAGView

class RepairSceneAdapter : BaseQuickAdapter<ImageSceneEntity, BaseViewHolder>(R.layout.item_image_repair_mode) {
    override fun convert(holder: BaseViewHolder, item: ImageSceneEntity) {
        holder.getView<PAGView>(R.id.demo_imageView).loadFromUrl(item.image)
        holder.setText(R.id.name_textView, item.name)
        holder.setText(R.id.use_count_textView, "${item.useNum}万人")
    }
}
