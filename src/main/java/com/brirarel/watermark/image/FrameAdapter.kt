/*
 * Lists image frames from local file paths. Each cell loads its frame from a File and shows a
 * 1-based label, so position 0 reads 1f.
 */
package com.brirarel.watermark.image

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.watermark.R
import java.io.File

class FrameAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_gif_image_frame) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.frame_textView, "${holder.absoluteAdapterPosition + 1}f")
        ZZWebImage.display(holder.getView<ImageView>(R.id.frame_imageView), File(item))
    }


}
