/*
 * Binds each recharge price option into a row of a single-choice list, driven by the selection
 * logic of BaseChoiceAdapter. Each row shows the name, a currency-prefixed current price, the
 * original price and an optional discount badge loaded from a URL. Whether the row is the chosen
 * item decides its selected background and text colours, so rebinding after a selection change
 * restyles it.
 */
package com.brirarel.watermark.recharge

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.entity.RechargePriceEntity
import com.brirarel.lib.ui.BaseChoiceAdapter
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.watermark.R

class GoodsPriceAdapter(onSelected: (RechargePriceEntity) -> Unit) :
    BaseChoiceAdapter<RechargePriceEntity>(
        layoutId = R.layout.item_recharge_goods,
        onSelected = onSelected
    ) {
    override fun convert(holder: BaseViewHolder, item: RechargePriceEntity) {
        holder.setText(R.id.name_textView, item.name)
        // The currency sign gets its own span shrunk to 12sp, and the price follows in the view's
        // default size.
        holder.setText(
            R.id.price_textView,
            SpanUtils().append("¥").setFontSize(12, true)
                .append(item.showPrice).create()
        )
        holder.setText(R.id.describe_textView, "¥${item.originPrice}")
        // The badge view is hidden when tipsUrl is null or empty, yet the load is still started.
        // The listener sets whatever drawable arrives, which may be null.
        holder.setGone(
            R.id.discount_imageView, item.tipsUrl.isNullOrEmpty()
        )

        ZZWebImage.display(holder.getView(R.id.discount_imageView),
            item.tipsUrl, "", object : ZZWebImage.ImageLoadingListener {
                override fun end(drawable: Drawable?) {
                    holder.setImageDrawable(R.id.discount_imageView, drawable)
                }
            })

        // isSelectItem comes from the base choice adapter. Its result sets the container's
        // selected state, which can drive a selector background, and switches both texts between
        // the highlight colours and the library's grey colours.
        isSelectItem(item).let {
            holder.getView<View>(R.id.price_info_layout).isSelected = it
            holder.setTextColor(
                R.id.name_textView,
                if (it) Color.parseColor("#5F1E08") else ColorUtils.getColor(com.brirarel.lib.R.color.black63)
            )
            holder.setTextColor(
                R.id.price_textView,
                if (it) Color.parseColor("#FF6A00") else ColorUtils.getColor(com.brirarel.lib.R.color.black66)
            )
        }
    }
}
