/*
 * Shows a fixed list of five bundled testimonial images, loaded once in the initializer. Each row
 * binds one drawable resource id into its image view.
 */
package com.brirarel.watermark.recharge

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.watermark.R

class PraisedAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_guide_recharge_praised) {
    init {
        setList(
            listOf(
                R.mipmap.icon_guide_recharge_praised_1,
                R.mipmap.icon_guide_recharge_praised_2,
                R.mipmap.icon_guide_recharge_praised_3,
                R.mipmap.icon_guide_recharge_praised_4,
                R.mipmap.icon_guide_recharge_praised_5,
            )
        )
    }

    /**
     * Each item is a drawable resource id, not a URL.
     */
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setImageResource(R.id.demo_imageView, item)
    }
}
