/*
 * Collects invoice details for one order and submits them through the view model. The order id
 * comes in through the "orderId" intent extra that openActivity sets. Four radio buttons share one
 * listener that shows or hides the header and unit-info sections. The apply button checks the
 * required fields, then sends every field as one map to openInvoice. When openResult emits, the
 * screen shows a toast, posts InvoiceOpenEvent and closes one second later.
 */
package com.brirarel.watermark.invoice

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.lib.util.postEvent
import com.brirarel.watermark.R
import com.brirarel.watermark.databinding.ActivityApplyInvoiceBinding

/**
 * @desc：申请发票
 */
class ApplyInvoiceActivity :
    BaseActivity<InvoiceViewModel, ActivityApplyInvoiceBinding>(),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Stays 0 if the intent has no "orderId" extra, because initView passes the current value as
     * the fallback.
     */
    private var orderId: Long = 0

    companion object {
        /**
         * The "orderId" key must match the key initView reads, or the id falls back to 0.
         */
        fun openActivity(orderId: Long) {
            ActivityUtils.startActivity(
                bundleOf("orderId" to orderId),
                ApplyInvoiceActivity::class.java
            )
        }
    }

    override fun onBeforeInit() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
    }

    override fun createObserver() {
        // The emitted value is not used; any emission counts as success.
        mViewModel.openResult.observe(this) {
            ZZWatermarkToast.showOk("申请成功，请留意邮箱")
            postEvent(InvoiceOpenEvent())
            // The event is posted before this delay starts, so listeners hear of the new invoice
            // while the screen is still open; it closes after 1000 ms.
            ThreadUtils.runOnUiThreadDelayed({
                finish()
            }, 1000)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        orderId = intent.getLongExtra("orderId", orderId)

        mDatabind.navLayout.titleTextView.text = "填写发票信息"

        // All four buttons share this listener; onCheckedChanged tells them apart by view id.
        mDatabind.typeNormalRadioButton.setOnCheckedChangeListener(this)
        mDatabind.typeSpecialRadioButton.setOnCheckedChangeListener(this)
        mDatabind.titlePersonRadioButton.setOnCheckedChangeListener(this)
        mDatabind.titleUnitRadioButton.setOnCheckedChangeListener(this)

        mDatabind.applyTextView.setOnClickListener {
            applyOpenInvoice()
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Callbacks for a button losing its check are ignored, so only the newly checked button
        // changes the layout.
        if (!isChecked) {
            return
        }
        when (buttonView?.id) {
            R.id.type_normal_radioButton -> {
                mDatabind.titleLayout.visibility = View.VISIBLE
            }
            R.id.type_special_radioButton -> {
                // 特殊发票直接单位类型
                mDatabind.titleLayout.visibility = View.GONE
                mDatabind.unitInfoLayout.visibility = View.VISIBLE
                // If the unit button was not already checked, this re-enters onCheckedChanged with
                // the title_unit id, which shows unitInfoLayout again.
                mDatabind.titleUnitRadioButton.isChecked = true
            }
            R.id.title_person_radioButton -> {
                mDatabind.unitInfoLayout.visibility = View.GONE
            }
            R.id.title_unit_radioButton -> {
                mDatabind.unitInfoLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun applyOpenInvoice() {
        // Checks run in this order: title, then tax number (unit header only), then email. The
        // first empty field shows its own hint as the error and stops the request.
        if (mDatabind.titleEditText.text.isNullOrEmpty()) {
            ZZWatermarkToast.showError(mDatabind.titleEditText.hint.toString())
            return
        }
        if (mDatabind.titleUnitRadioButton.isChecked) {
            if (mDatabind.numberEditText.text.isNullOrEmpty()) {
                ZZWatermarkToast.showError(mDatabind.numberEditText.hint.toString())
                return
            }
        }
        if (mDatabind.emailEditText.text.isNullOrEmpty()) {
            ZZWatermarkToast.showError(mDatabind.emailEditText.hint.toString())
            return
        }
        // invoiceType is 1 for normal and 2 otherwise; invoiceHeader is 1 for person and 2
        // otherwise. Unit and bank fields are sent whatever header is chosen, as their current
        // text, which may be empty.
        mViewModel.openInvoice(
            mapOf(
                "orderId" to orderId,
                "invoiceType" to if (mDatabind.typeNormalRadioButton.isChecked) 1 else 2,
                "invoiceHeader" to if (mDatabind.titlePersonRadioButton.isChecked) 1 else 2,
                "titleName" to mDatabind.titleEditText.text.toString(),
                "taxNumber" to mDatabind.numberEditText.text.toString(),
                "registerAddress" to mDatabind.registerAddressEditText.text.toString(),
                "depositBank" to mDatabind.bankNameEditText.text.toString(),
                "bankNumber" to mDatabind.bankNumberEditText.text.toString(),
                "contactNumber" to mDatabind.phoneEditText.text.toString(),
                "contactMailbox" to mDatabind.emailEditText.text.toString()
            )
        )
    }

}
