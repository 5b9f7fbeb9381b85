/*
 * Binds each sensitive-word result to a list row. The numeric id picks a Chinese category label
 * and a colored left-hand drawable, and the item's string list fills a tag flow layout with one
 * inflated tag view per word. The adapter base class handles view holders, and convert runs once
 * for each bound row.
 */
package com.brirarel.watermark.copywrite

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.watermark.R
import com.brirarel.watermark.databinding.LayoutIllegalTagBinding
import com.brirarel.watermark.entity.IllegalWordResult
import com.brirarel.watermark.util.TEXT_DRAWABLE_LEFT
import com.brirarel.watermark.util.setCompoundDrawable
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class IllegalWordAdapter : BaseQuickAdapter<IllegalWordResult, BaseViewHolder>(R.layout.item_illegal_word) {

    override fun convert(holder: BaseViewHolder, item: IllegalWordResult) {
        val illegalType = holder.getView<TextView>(R.id.tvIllegalType)
        val flowLayout = holder.getView<TagFlowLayout>(R.id.flowLayout)
        // Ids other than 1 to 4 set neither text nor drawable on the label.
        when (item.id) {
            1 -> {
                illegalType.text = "抖音敏感词"
                illegalType.setCompoundDrawable(R.drawable.shape_solid_66e219_circle_size_8, TEXT_DRAWABLE_LEFT)
            }
            2 -> {
                illegalType.text = "直播间敏感词"
                illegalType.setCompoundDrawable(R.drawable.shape_solid_fe7e7d_circle_size_8, TEXT_DRAWABLE_LEFT)
            }
            3 -> {
                illegalType.text = "广告法违禁词"
                illegalType.setCompoundDrawable(R.drawable.shape_solid_fdd93c_circle_size_8, TEXT_DRAWABLE_LEFT)
            }
            4 -> {
                illegalType.text = "美妆保健违禁词"
                illegalType.setCompoundDrawable(R.drawable.shape_solid_4cdbfb_circle_size_8, TEXT_DRAWABLE_LEFT)
            }
            else -> {}
        }
        // A new TagAdapter is assigned on every bind, so the flow layout rebuilds its tags from
        // item.list.
        flowLayout.adapter = object : TagAdapter<String>(item.list) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                // Each tag view is inflated without a parent, and the flow layout adds it itself.
                return LayoutIllegalTagBinding.inflate(LayoutInflater.from(parent?.context)).apply {
                    tvTag.text = t
                }.root
            }
        }
    }
}
