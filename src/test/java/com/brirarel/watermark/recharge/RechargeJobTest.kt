/*
 * Drives the recharge screens through AppRobot against the test server and checks what they send
 * and what they show. Each test starts from a fresh install. payUnpaid is the step the pay tests
 * share: it picks a price row and a pay channel, submits, and returns the one order added to
 * AppRobot.server.orders since the tap. The member test does not pay; it sets paid roles on the
 * server and posts UserInfoRefreshEvent so the 我的 card redraws.
 */
package com.brirarel.watermark.recharge

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.lib.event.UserInfoRefreshEvent
import com.brirarel.lib.ui.CommonRechargeActivity
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.postEvent
import com.brirarel.watermark.AppRobot
import com.brirarel.watermark.AppRobot.click
import com.brirarel.watermark.AppRobot.homeTab
import com.brirarel.watermark.AppRobot.item
import com.brirarel.watermark.AppRobot.tap
import com.brirarel.watermark.AppRobot.waitToast
import com.brirarel.watermark.AppRobot.waitUntil
import com.brirarel.watermark.R
import com.brirarel.watermark.home.HomeActivity
import com.brirarel.watermark.start.GuideActivity
import com.brirarel.watermark.start.StartActivity
import com.brirarel.watermark.user.text
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RechargeJobTest {

    @Before
    fun freshInstall() = AppRobot.freshInstall()

    /** Pays on a price screen: the order reaches the server, billing answers unpaid and the user stays a non-member. */
    private fun payUnpaid(screen: CommonRechargeActivity<*, *>, plan: Int, channel: Int, source: String): AppServerOrder {
        // The price list fills asynchronously, and waiting for exactly three rows keeps the plan
        // indexes 0 and 2 used below in range.
        val prices = screen.requireViewById<RecyclerView>(R.id.price_recyclerView)
        waitUntil { prices.adapter!!.itemCount == 3 }
        tap(item(prices, plan))
        click(screen.window.decorView, channel)
        // Counting orders before the apply tap lets drop(before).single() fail if the tap made no
        // order or more than one.
        val before = AppRobot.server.orders.size
        click(screen.window.decorView, R.id.apply_textView)
        waitToast("支付未完成")
        val order = AppRobot.server.orders.drop(before).single()
        assertEquals(UserInfoManager.getUserInfo()!!.userId, order.userId)
        assertEquals(source, order.source)
        assertFalse(UserInfoManager.isVip())
        // An unpaid answer must neither make the user a member nor close the price screen.
        assertFalse(screen.isFinishing)
        return order
    }

    @Test
    fun vipCardOpensPricesAndPayingLeavesANonMember() {
        val tab = homeTab(AppRobot.home(), "我的")
        click(tab, R.id.vip_layout)
        // Row 0 with Alipay from the 我的 card; this order carries goods id 1, while row 2 in the
        // guide test carries 3, so these two cases give index plus one.
        val order = payUnpaid(AppRobot.next() as AppRechargeActivity, 0, R.id.type_alipay_radioButton, "center")
        assertEquals(1L, order.goodsId)
        assertEquals("alipay", order.payType)
        assertEquals("您还未开通会员，开通会员享专属权益", text(tab, R.id.describe_textView))
    }

    @Test
    fun guidePaywallPaysTheSameWayAndLeavesForHome() {
        // Agreeing beforehand means no consent dialog needs a tap before the start screen shows
        // next_textView.
        com.brirarel.lib.guide.SplashViewModel.agreePrivacy()
        val start = AppRobot.launch(StartActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        waitUntil { start.requireViewById<View>(R.id.next_textView).isShown }
        click(start.window.decorView, R.id.next_textView)
        val guide = AppRobot.next() as GuideActivity
        // Five next taps pass the guide pages, after which the guide opens the paywall rather than
        // home.
        repeat(5) { click(guide.window.decorView, R.id.next_textView) }
        val paywall = AppRobot.next() as GuideRechargeActivity
        val order = payUnpaid(paywall, 2, R.id.type_wechat_radioButton, "bootpage")
        assertEquals(3L, order.goodsId)
        assertEquals("weixin", order.payType)
        // Backing out finishes the paywall, and the next started activity must be HomeActivity.
        paywall.onBackPressedDispatcher.onBackPressed()
        assertTrue(paywall.isFinishing)
        assertEquals(HomeActivity::class.java, AppRobot.next().javaClass)
    }

    @Test
    fun vipCardShowsTheRoleAndDoesNothingForMembers() {
        val tab = homeTab(AppRobot.home(), "我的")
        // The shadow application records started activities; below, it proves the card tap starts
        // nothing for a member.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // role sets the user's paid role and days on the server, posts a refresh event and waits
        // for the card to show the given description, so it depends on the refresh reading the new
        // state back from the server.
        fun role(role: Int, days: Int, describe: String) {
            AppRobot.server.setUserPaid(UserInfoManager.getUserInfo()!!.userId, role, days)
            postEvent(UserInfoRefreshEvent(true))
            waitUntil { text(tab, R.id.describe_textView) == describe }
        }
        assertTrue(tab.requireViewById<View>(R.id.open_vip_textView).isShown)
        assertFalse(tab.requireViewById<View>(R.id.expire_textView).isShown)
        role(1, 31, "月度VIP会员，专属会员权益")
        // vipExpireTime is in seconds, hence the ×1000 for Date; the card shows that day as
        // yyyy-MM-dd followed by 到期.
        val expiry = SimpleDateFormat("yyyy-MM-dd").format(Date(UserInfoManager.getUserInfo()!!.vipExpireTime * 1000))
        assertEquals(expiry + "到期", text(tab, R.id.expire_textView))
        assertFalse(tab.requireViewById<View>(R.id.open_vip_textView).isShown)
        click(tab, R.id.vip_layout)
        // Null means the vip_layout tap started no activity for a member.
        assertNull(app.nextStartedActivity)
        // Role 3 with 36500 days shows the 永久 description and hides the expiry line.
        role(3, 36500, "永久VIP会员，专属会员权益")
        assertFalse(tab.requireViewById<View>(R.id.expire_textView).isShown)
    }
}

/**
 * Private alias for the server's order record, used as payUnpaid's return type.
 */
private typealias AppServerOrder = com.brirarel.server.AppServer.Order
