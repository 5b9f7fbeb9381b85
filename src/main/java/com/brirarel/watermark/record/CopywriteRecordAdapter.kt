/*
 * Binds each history record to a row showing its time, its content and, in edit mode, a selection
 * marker, with load-more paging support. The isEdit and isSelectAll flags are set from outside and
 * only show on a row the next time that row is bound.
 */
package com.brirarel.watermark.record

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout
import com.brirarel.watermark.R
import com.brirarel.watermark.entity.CopywriteRecordBean

class CopywriteRecordAdapter :
    BaseQuickAdapter<CopywriteRecordBean, BaseViewHolder>(R.layout.item_copywrite_record),
    LoadMoreModule {

    var isEdit = false
    var isSelectAll = false

    override fun convert(holder: BaseViewHolder, item: CopywriteRecordBean) {
        // A null time shows as empty text.
        holder.setText(R.id.tvTime, item.recordTime ?: "")
        val shadowLayout = holder.getView<ShadowLayout>(R.id.slRecord)
        holder.setText(R.id.tvContent, item.content)

        val ivSelect = holder.getView<ImageView>(R.id.ivSelectStatus)
        ivSelect.visibility = if (isEdit) View.VISIBLE else View.GONE
        // The marker shows as selected only in edit mode, and only when the item is marked or
        // select-all is on.
        ivSelect.isSelected = isEdit && (item.isSelect || isSelectAll)
        shadowLayout.setOnClickListener {
            // Clicks on the shadow container go to the adapter's item click listener, using the
            // holder's current position.
            getOnItemClickListener()?.onItemClick(this, holder.itemView, holder.layoutPosition)
        }
    }

}
