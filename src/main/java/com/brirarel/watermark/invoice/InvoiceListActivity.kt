/*
 * Lists invoice orders and keeps the list current. It loads once in initView, and each later
 * InvoiceOpenEvent, the type ApplyInvoiceActivity posts on success, reloads it with false. The
 * activity registers for events in initView and unregisters in onDestroy, so it only gets events
 * while it exists.
 */
package com.brirarel.watermark.invoice

import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.databinding.ActivityNormalRecyclerBinding
import com.brirarel.lib.util.registerEvent
import com.brirarel.lib.util.setEmptyView
import com.brirarel.lib.util.unregisterEvent
import com.brirarel.lib.widget.CommonItemDecoration
import org.greenrobot.eventbus.Subscribe

/**
 * @desc：开票列表
 */
class InvoiceListActivity :
    BaseActivity<InvoiceViewModel, ActivityNormalRecyclerBinding>() {

    private val invoiceAdapter = InvoiceAdapter()

    override fun createObserver() {
        mViewModel.invoiceListResult.observe(this) {
            // Each result replaces the whole adapter list rather than adding to it.
            invoiceAdapter.setList(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent(this)
        mDatabind.titleLayout.titleTextView.text = "申请开票"
        mDatabind.listLayout.listRecyclerView.setBackgroundColor(Color.WHITE)
        mDatabind.listLayout.listRecyclerView.adapter = invoiceAdapter
        invoiceAdapter.setEmptyView()

        mDatabind.listLayout.listRecyclerView.addItemDecoration(
            CommonItemDecoration.createVertical(
                ColorUtils.getColor(com.brirarel.lib.R.color.divider),
                decorationView = object : CommonItemDecoration.DecorationView() {
                    // 16dp is converted to pixels once and used as the inset on both ends of each
                    // divider.
                    private val padding = SizeUtils.dp2px(16f)
                    override fun getPaddingLeft(position: Int): Int {
                        return padding
                    }

                    override fun getPaddingRight(position: Int): Int {
                        return padding
                    }
                }
            )
        )

        // First load uses the default argument; reloads after an event pass false instead.
        mViewModel.getInvoiceList()
    }

    @Subscribe
    fun onInvoiceStatusChanged(event: InvoiceOpenEvent) {
        // Reloads the whole list instead of updating one row, so the order that was just applied
        // for comes back with its new status.
        mViewModel.getInvoiceList(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEvent in initView and stops event delivery once the activity is
        // destroyed.
        unregisterEvent(this)
    }

}
