/*
 * Checks the invoice flow from the 我的 tab. A paid order placed through the server API shows in the
 * invoice list, and the apply form sends a title and an email and turns the row to 已申请. A second
 * test opens the form alone. It checks the toasts shown one missing field at a time, and how the
 * type and header radio buttons show or hide the unit fields.
 */
package com.brirarel.watermark.invoice

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.server.AppServer
import com.brirarel.watermark.AppRobot
import com.brirarel.watermark.AppRobot.click
import com.brirarel.watermark.AppRobot.clickText
import com.brirarel.watermark.AppRobot.homeTab
import com.brirarel.watermark.AppRobot.waitToast
import com.brirarel.watermark.AppRobot.waitUntil
import com.brirarel.watermark.R
import com.brirarel.watermark.user.text
import com.brirarel.watermark.user.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.brirarel.lib.R as LibR

@RunWith(RobolectricTestRunner::class)
class InvoiceJobTest {

    @Before
    fun freshInstall() = AppRobot.freshInstall()

    /** An order of the app's user, placed through the stand-in's API as the price screen does, then marked paid by test code. */
    private fun paidOrder(): AppServer.Order {
        // The API answer is a JSON string holding the new order's orderId.
        val placed = AppRobot.api("api/order/create", mapOf("goodsId" to 2, "payType" to "weixin", "source" to "center")) as String
        // Gson reads the numbers of an untyped Map as Double, so an orderId of 17 arrives as 17.0
        // and becomes 17L.
        val id = (com.google.gson.Gson().fromJson(placed, Map::class.java)["orderId"] as Double).toLong()
        AppRobot.server.markOrderPaid(id)
        // The final assertions read invoiceStatus and invoice from this object after the form is
        // sent.
        return AppRobot.server.orders.first { it.id == id }
    }

    /** The status button of the list's first order row (the list shows an empty view until orders come). */
    private fun status(list: RecyclerView): TextView {
        waitUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.status_textView) != null }
        // Fetched again because the wait only reports that the row exists.
        return list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById(R.id.status_textView)
    }

    @Test
    fun appliesForAnInvoiceOfAPaidOrder() {
        val tab = homeTab(AppRobot.home(), "我的")
        val order = paidOrder()
        clickText(tab, "发票申请")
        val invoices = AppRobot.next() as InvoiceListActivity
        val list = invoices.requireViewById<RecyclerView>(LibR.id.list_recyclerView)
        assertEquals("申请开票", status(list).text.toString())
        assertEquals(1, list.adapter!!.itemCount)
        // The row shows the server id after a WM prefix: id 17 reads 订单编号:WM17.
        assertEquals("订单编号:WM${order.id}", text(list, R.id.order_number_textView))
        status(list).performClick()
        val form = AppRobot.next() as ApplyInvoiceActivity
        val root = form.window.decorView
        type(root, R.id.title_editText, "张三")
        type(root, R.id.email_editText, "zs@example.com")
        click(root, R.id.apply_textView)
        waitToast("申请成功，请留意邮箱")
        waitUntil { status(list).text == "已申请" }
        waitUntil { form.isFinishing }
        // An applied invoice leaves status 2 on the order and the title under titleName.
        assertEquals(2, order.invoiceStatus)
        assertEquals("张三", order.invoice!!["titleName"])
    }

    @Test
    fun formRefusesMissingFieldsInOrder() {
        // Opened directly with an orderId extra, skipping the list, and no order is placed first.
        val form = AppRobot.launch(ApplyInvoiceActivity::class.java, Intent().putExtra("orderId", 1L))
        val root = form.window.decorView
        // Each refusal toasts the string resource of the first missing field: the title, then the
        // tax number once 单位 is chosen, then the email.
        click(root, R.id.apply_textView)
        waitToast(form.getString(R.string.invoice_title_name))
        type(root, R.id.title_editText, "某公司")
        click(root, R.id.title_unit_radioButton)
        assertTrue(root.requireViewById<View>(R.id.unit_info_layout).isShown)
        click(root, R.id.apply_textView)
        waitToast(form.getString(R.string.invoice_unit_tax))
        type(root, R.id.number_editText, "91110000")
        click(root, R.id.apply_textView)
        waitToast(form.getString(R.string.invoice_user_email))
        // 专用 invoices are always to a unit: the header choice goes and the unit fields stay.
        click(root, R.id.title_person_radioButton)
        assertFalse(root.requireViewById<View>(R.id.unit_info_layout).isShown)
        click(root, R.id.type_special_radioButton)
        assertFalse(root.requireViewById<View>(R.id.title_layout).isShown)
        assertTrue(root.requireViewById<View>(R.id.unit_info_layout).isShown)
        assertTrue(root.requireViewById<RadioButton>(R.id.title_unit_radioButton).isChecked)
    }
}
