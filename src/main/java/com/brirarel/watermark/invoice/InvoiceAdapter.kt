/*
 * Binds each InvoiceEntity to an item_invoice row showing order number, pay time, goods name and
 * total fee. The status view acts either as an apply button or as a read-only label, depending on
 * invoiceStatus.
 */
package com.brirarel.watermark.invoice

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.entity.InvoiceEntity
import com.brirarel.watermark.R

/**
 * @desc：发票订单适配器
 */
class InvoiceAdapter : BaseQuickAdapter<InvoiceEntity, BaseViewHolder>(R.layout.item_invoice) {

    override fun convert(holder: BaseViewHolder, item: InvoiceEntity) {
        holder.setText(R.id.order_number_textView, "订单编号:" + item.outTradeNo)
        holder.setText(R.id.order_time_textView, item.payTime)
        holder.setText(R.id.goods_name_TextView, item.goodsName)
        holder.setText(R.id.price_textView, item.totalFee)
        val statusTextView = holder.getView<TextView>(R.id.status_textView)
        // Rows are recycled, so every branch sets the listener, text, color, gravity and
        // background; otherwise a row could keep settings from an earlier item.
        when (item.invoiceStatus) {
            1 -> {
                // 未开票
                statusTextView.setOnClickListener {
                    // Passes item.id, which ApplyInvoiceActivity submits as orderId.
                    ApplyInvoiceActivity.openActivity(item.id)
                }
                statusTextView.text = "申请开票"
                statusTextView.setTextColor(ColorUtils.getColor(com.brirarel.lib.R.color.theme_color))
                statusTextView.gravity = Gravity.CENTER
                statusTextView.setBackgroundResource(R.drawable.bg_invoice_status)
            }
            2 -> {
                // 已申请
                statusTextView.setOnClickListener(null)
                statusTextView.text = "已申请"
                statusTextView.setTextColor(ColorUtils.getColor(com.brirarel.lib.R.color.theme_color))
                statusTextView.gravity = Gravity.CENTER
                statusTextView.setBackgroundResource(R.drawable.bg_invoice_status)
            }
            else -> {
                // 已开票
                statusTextView.setOnClickListener(null)
                statusTextView.text = "完成开票"
                statusTextView.setTextColor(Color.parseColor("#EA2F26"))
                statusTextView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                statusTextView.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
