/*
 * Binds each VideoEntity to a row that loads its cover image and opens a preview when the play
 * icon is tapped. Both the cover load and the preview get the referer that UrlType.getReferer
 * returns for the entity's url type.
 */
package com.brirarel.watermark.home

import android.graphics.drawable.Drawable
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.watermark.R
import com.brirarel.watermark.entity.UrlType
import com.brirarel.watermark.entity.VideoEntity

class VideoAdapter : BaseQuickAdapter<VideoEntity, BaseViewHolder>(R.layout.item_materials_video) {

    override fun convert(holder: BaseViewHolder, item: VideoEntity) {
        ZZWebImage.display(
            holder.getView(R.id.cover_imageView),
            item.cover,
            UrlType.getReferer(item.urlType),
            object : ZZWebImage.ImageLoadingListener {
                override fun end(drawable: Drawable?) {
                    // The result is set when loading ends, including a null drawable.
                    holder.setImageDrawable(R.id.cover_imageView, drawable)
                }
            })
        // The listener is set again on every bind, so a recycled row opens the video of the item
        // it currently shows.
        holder.getView<View>(R.id.play_imageView).setOnClickListener {
            VideoPreviewActivity.openActivity(item.videoUrl, UrlType.getReferer(item.urlType))
        }
    }
}
