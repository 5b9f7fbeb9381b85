/*
 * Binds an image record into the shared video item layout: it hides the video marker, loads
 * item.content as the cover, and shows the delete check only for items in selectList.
 */
package com.brirarel.watermark.record

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.watermark.R
import com.brirarel.watermark.entity.RecordEntity

class RecordImageAdapter : RecordMaterialAdapter(R.layout.item_record_video) {

    override fun convert(holder: BaseViewHolder, item: RecordEntity) {
        holder.setGone(R.id.video_sign_imageView, true)
        ZZWebImage.display(holder.getView<ImageView>(R.id.cover_imageView), item.content)
        holder.setGone(R.id.delete_check_imageView, !selectList.contains(item))
    }

}
