/*
 * Tests the 我的 tab and the screens it opens, each against AppRobot.server from a fresh install:
 * login, profile edits, settings, customer service, logout and account deletion. The top-level
 * text and type helpers read and fill views by id, and other tests import them too. loggedIn logs
 * in a new phone number from the tab on each call, so one test can log in twice as different
 * users.
 */
package com.brirarel.watermark.user

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.lib.guide.SplashViewModel
import com.brirarel.lib.ui.AboutUsActivity
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.ui.LoginActivity
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.watermark.AppRobot
import com.brirarel.watermark.AppRobot.click
import com.brirarel.watermark.AppRobot.clickText
import com.brirarel.watermark.AppRobot.dialog
import com.brirarel.watermark.AppRobot.homeTab
import com.brirarel.watermark.AppRobot.item
import com.brirarel.watermark.AppRobot.tap
import com.brirarel.watermark.AppRobot.waitToast
import com.brirarel.watermark.AppRobot.waitUntil
import com.brirarel.watermark.R
import com.brirarel.watermark.home.HomeActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.brirarel.lib.R as LibR

/**
 * requireViewById throws when the id is absent, so a wrong id fails the test instead of yielding
 * null.
 */
fun text(root: View, id: Int) = root.requireViewById<TextView>(id).text.toString()

fun type(root: View, id: Int, text: String) = root.requireViewById<EditText>(id).setText(text)

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserJobTest {
    // loggedIn increments this before each use, so the first login uses 13800001001 and each later
    // one a new number.
    private var phone = 13800001000L

    @Before
    fun freshInstall() {
        AppRobot.freshInstall()
        // With 1 as the latest version, the update check reports 已是最新版本 until a test raises it.
        AppRobot.server.setLatestVersion(1, "1.0")
    }

    /** Logs in from the tab's 登录 button; returns the tab. */
    private fun loggedIn(home: HomeActivity = AppRobot.home()): View {
        val tab = homeTab(home, "我的")
        click(tab, R.id.btnLogin)
        val login = AppRobot.login(AppRobot.next() as LoginActivity, (++phone).toString())
        waitUntil { login.isFinishing }
        return tab
    }

    @Test
    fun logsInWithPhoneCode() {
        val tab = homeTab(AppRobot.home(), "我的")
        // A guest sees a temporary ID before logging in.
        assertTrue(text(tab, R.id.id_textView).startsWith("未登录临时ID:"))
        click(tab, R.id.avatar_imageView)
        val login = AppRobot.login(AppRobot.next() as LoginActivity, "13800001234")
        waitUntil { login.isFinishing }
        // The default name is 用户 plus the last four digits of the phone, 1234 here.
        assertEquals("用户1234", text(tab, R.id.username_textView))
        assertTrue(tab.requireViewById<View>(R.id.username_textView).isShown)
        assertFalse(tab.requireViewById<View>(R.id.btnLogin).isShown)
        assertEquals("ID:" + UserInfoManager.getUserInfo()!!.userId, text(tab, R.id.id_textView))
    }

    @Test
    fun loginRefusesEmptyPhoneUntickedAgreementAndWrongCode() {
        click(homeTab(AppRobot.home(), "我的"), R.id.btnLogin)
        val login = AppRobot.next() as LoginActivity
        val root = login.window.decorView
        // The code and login buttons both refuse an empty phone with the same toast.
        click(root, LibR.id.code_textView)
        waitToast("请输入手机号")
        click(root, LibR.id.login_textView)
        waitToast("请输入手机号")
        // tick = false leaves the agreement box unticked, so login is refused before any code
        // check.
        AppRobot.login(login, "13800005678", tick = false)
        waitToast("请先阅读并同意《用户协议》和《隐私政策》")
        click(root, LibR.id.login_agreement_checkBox)
        // The server rejects 0000, so the screen stays open and no one is logged in.
        type(root, LibR.id.code_editText, "0000")
        click(root, LibR.id.login_textView)
        waitToast("验证码错误")
        assertFalse(login.isFinishing)
        assertFalse(UserInfoManager.isLogin())
    }

    @Test
    fun editsAvatarAndNickname() {
        val tab = loggedIn()
        click(tab, R.id.avatar_imageView)
        val info = AppRobot.next() as UserInfoActivity
        val root = info.window.decorView

        // A 180×180 solid red PNG in the cache, so the tab's avatar can be checked by its centre
        // pixel.
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.png")
        png.outputStream().use { Bitmap.createBitmap(180, 180, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, it) }
        // AppRobot.pick answers the image pick that the avatar_layout tap launches with this file.
        AppRobot.pick(png) { click(root, R.id.avatar_layout) }
        waitUntil { UserInfoManager.getUserInfo()!!.avatar!!.endsWith("avatar.png") }
        val avatar = tab.requireViewById<ImageView>(R.id.avatar_imageView)
        // Once the new avatar is drawn, the centre pixel of its bitmap must be Color.RED.
        waitUntil { (avatar.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } == Color.RED }

        click(root, R.id.username_layout)
        val input = dialog()!!.window!!.decorView
        // A blank name is refused with 请输入昵称, and the dialog stays open for the second entry.
        type(input, LibR.id.content_editText, " ")
        click(input, LibR.id.message_positive)
        waitToast("请输入昵称")
        type(input, LibR.id.content_editText, "小明")
        click(input, LibR.id.message_positive)
        waitUntil { text(tab, R.id.username_textView) == "小明" }
        assertEquals("小明", text(root, R.id.username_textView))
        // The new name reaches the server's user record as well as both screens.
        assertEquals("小明", AppRobot.server.users[UserInfoManager.getUserInfo()!!.userId]!!.name)
    }

    @Test
    fun settingsOpenAgreementsAboutUsAndUpdates() {
        // opens checks the title of the next AppWebActivity and that its WebView last loaded a URL
        // ending in page.
        fun opens(title: String, page: String) {
            val web = AppRobot.next() as AppWebActivity
            assertEquals(title, text(web.window.decorView, LibR.id.title_textView))
            assertTrue(shadowOf(web.requireViewById<WebView>(LibR.id.app_webView)).lastLoadedUrl.endsWith(page))
        }
        val tab = homeTab(AppRobot.home(), "我的")
        clickText(tab, "用户协议")
        opens("用户协议", "h5/user.html")
        clickText(tab, "关于我们")
        assertTrue(AppRobot.next() is AboutUsActivity)
        clickText(tab, "设置")
        val setting = AppRobot.next() as SettingActivity
        val list = setting.requireViewById<RecyclerView>(R.id.setting_recyclerView)
        // Settings row 1 opens the privacy policy, and row 3 runs the update check.
        tap(item(list, 1))
        opens("隐私政策", "h5/privacy.html")
        assertEquals(4, list.adapter!!.itemCount)   // a guest has no 注销账号
        assertFalse(setting.requireViewById<View>(R.id.logout_textView).isShown)
        tap(item(list, 3))
        waitToast("已是最新版本")
        // Raising the latest version to 2 makes the same row show an update dialog with the given
        // notes.
        AppRobot.server.setLatestVersion(2, "2.0", "修复问题")
        tap(item(list, 3))
        waitUntil { dialog()?.findViewById<View>(LibR.id.content_textView) != null }
        assertEquals("修复问题", text(dialog()!!.window!!.decorView, LibR.id.content_textView))
    }

    @Test
    fun customerServiceNeedsLoginThenTellsWeChatIsMissing() {
        val home = AppRobot.home()
        clickText(homeTab(home, "我的"), "联系客服")
        // A guest is sent to LoginActivity first; after login the same entry reports that WeChat
        // is not installed.
        assertTrue(AppRobot.next() is LoginActivity)
        clickText(loggedIn(home), "联系客服")
        waitToast("您还未安装微信客户端")
    }

    @Test
    fun logsOutThenDeletesAccountAfterConfirming() {
        val home = AppRobot.home()
        var tab = loggedIn(home)
        clickText(tab, "设置")
        var setting = AppRobot.next() as SettingActivity
        click(setting.window.decorView, R.id.logout_textView)
        // Logout is confirmed in a dialog, then settings finishes and the tab goes back to a
        // guest.
        click(dialog()!!.window!!.decorView, LibR.id.message_positive)
        waitUntil { setting.isFinishing }
        assertTrue(text(tab, R.id.id_textView).startsWith("未登录临时ID:"))
        assertFalse(UserInfoManager.isLogin())

        tab = loggedIn(home)
        val userId = UserInfoManager.getUserInfo()!!.userId
        clickText(tab, "设置")
        setting = AppRobot.next() as SettingActivity
        // For a logged-in user, row 3 asks to delete the account; the negative button keeps the
        // user on the server.
        tap(item(setting.requireViewById(R.id.setting_recyclerView), 3))
        click(dialog()!!.window!!.decorView, LibR.id.message_negative)
        assertTrue(AppRobot.server.users.containsKey(userId))
        tap(item(setting.requireViewById(R.id.setting_recyclerView), 3))
        assertEquals("确定注销", text(dialog()!!.window!!.decorView, LibR.id.message_positive))
        click(dialog()!!.window!!.decorView, LibR.id.message_positive)
        waitToast("注销成功")
        waitUntil { setting.isFinishing }
        // Deletion removes the server user, returns the tab to a guest and clears the guide flag.
        assertFalse(AppRobot.server.users.containsKey(userId))
        assertTrue(text(tab, R.id.id_textView).startsWith("未登录临时ID:"))
        assertFalse(SplashViewModel.isGuide())
    }
}
