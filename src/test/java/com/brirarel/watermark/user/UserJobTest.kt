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
import com.brirarel.watermark.AppRobot.dialog
import com.brirarel.watermark.AppRobot.waitToast
import com.brirarel.watermark.AppRobot.waitUntil
import com.brirarel.watermark.R
import com.brirarel.watermark.home.HomeActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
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

/** Home's 我的 tab: opened by its tab title; the other screens open from it as a user taps. */
fun userTab(home: HomeActivity): View {
    val titles = ArrayList<View>()
    home.window.decorView.findViewsWithText(titles, "我的", View.FIND_VIEWS_WITH_TEXT)
    var title = titles.single()
    while (!title.hasOnClickListeners()) title = title.parent as View
    title.performClick()
    val tab = home.supportFragmentManager.findFragmentByTag(UserFragment::class.java.name)!!
    waitUntil { tab.isVisible }
    return tab.requireView()
}

/** Taps the entry of the tab's function list with [text]. */
fun tapFunction(tab: View, text: String) {
    val views = ArrayList<View>()
    tab.requireViewById<View>(R.id.function_layout).findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
    views.single().performClick()
    waitUntil { true }
}

fun text(root: View, id: Int) = root.requireViewById<TextView>(id).text.toString()

fun type(root: View, id: Int, text: String) = root.requireViewById<EditText>(id).setText(text)

/** Taps row [position] of a list. */
fun tapRow(list: RecyclerView, position: Int) {
    waitUntil { list.findViewHolderForAdapterPosition(position) != null }
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    waitUntil { true }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserJobTest {
    private var phone = 13800001000L

    @Before
    fun freshInstall() {
        AppRobot.freshInstall()
        AppRobot.server.setLatestVersion(1, "1.0")
    }

    /** The login screen the app opened, filled in as a user does up to 登录. */
    private fun fillLogin(phone: String, tick: Boolean = true, login: LoginActivity = AppRobot.next() as LoginActivity): LoginActivity {
        val root = login.window.decorView
        type(root, LibR.id.phone_editText, phone)
        click(root, LibR.id.code_textView)
        waitToast("验证码已发送")
        type(root, LibR.id.code_editText, AppRobot.server.phoneCode(phone)!!)
        if (tick) click(root, LibR.id.login_agreement_checkBox)
        return login
    }

    /** Logs in from the tab's 登录 button; returns the tab. */
    private fun loggedIn(home: HomeActivity = AppRobot.home()): View {
        val tab = userTab(home)
        click(tab, R.id.btnLogin)
        val login = fillLogin((++phone).toString())
        click(login.window.decorView, LibR.id.login_textView)
        waitUntil { login.isFinishing }
        return tab
    }

    @Test
    fun logsInWithPhoneCode() {
        val tab = userTab(AppRobot.home())
        assertTrue(text(tab, R.id.id_textView).startsWith("未登录临时ID:"))
        click(tab, R.id.avatar_imageView)
        val login = fillLogin("13800001234")
        click(login.window.decorView, LibR.id.login_textView)
        waitUntil { login.isFinishing }
        assertEquals("用户1234", text(tab, R.id.username_textView))
        assertTrue(tab.requireViewById<View>(R.id.username_textView).isShown)
        assertFalse(tab.requireViewById<View>(R.id.btnLogin).isShown)
        assertEquals("ID:" + UserInfoManager.getUserInfo()!!.userId, text(tab, R.id.id_textView))
    }

    @Test
    fun loginRefusesEmptyPhoneUntickedAgreementAndWrongCode() {
        click(userTab(AppRobot.home()), R.id.btnLogin)
        val login = AppRobot.next() as LoginActivity
        val root = login.window.decorView
        click(root, LibR.id.code_textView)
        waitToast("请输入手机号")
        click(root, LibR.id.login_textView)
        waitToast("请输入手机号")
        fillLogin("13800005678", tick = false, login = login)
        click(root, LibR.id.login_textView)
        waitToast("请先阅读并同意《用户协议》和《隐私政策》")
        click(root, LibR.id.login_agreement_checkBox)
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

        val png = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.png")
        png.outputStream().use { Bitmap.createBitmap(180, 180, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, it) }
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        click(root, R.id.avatar_layout)
        assertEquals(PictureSelectorSupporterActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { path = png.path; realPath = png.path; mimeType = "image/png" }))
        waitUntil { UserInfoManager.getUserInfo()!!.avatar!!.endsWith("avatar.png") }
        val avatar = tab.requireViewById<ImageView>(R.id.avatar_imageView)
        waitUntil { (avatar.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } == Color.RED }

        click(root, R.id.username_layout)
        val input = dialog()!!.window!!.decorView
        type(input, LibR.id.content_editText, " ")
        click(input, LibR.id.message_positive)
        waitToast("请输入昵称")
        type(input, LibR.id.content_editText, "小明")
        click(input, LibR.id.message_positive)
        waitUntil { text(tab, R.id.username_textView) == "小明" }
        assertEquals("小明", text(root, R.id.username_textView))
        assertEquals("小明", AppRobot.server.users[UserInfoManager.getUserInfo()!!.userId]!!.name)
    }

    @Test
    fun settingsOpenAgreementsAboutUsAndUpdates() {
        fun opens(title: String, page: String) {
            val web = AppRobot.next() as AppWebActivity
            assertEquals(title, text(web.window.decorView, LibR.id.title_textView))
            assertTrue(shadowOf(web.requireViewById<WebView>(LibR.id.app_webView)).lastLoadedUrl.endsWith(page))
        }
        val tab = userTab(AppRobot.home())
        tapFunction(tab, "用户协议")
        opens("用户协议", "h5/user.html")
        tapFunction(tab, "会员协议")
        opens("会员协议", "h5/vip.html")
        tapFunction(tab, "关于我们")
        assertTrue(AppRobot.next() is AboutUsActivity)
        tapFunction(tab, "设置")
        val setting = AppRobot.next() as SettingActivity
        val list = setting.requireViewById<RecyclerView>(R.id.setting_recyclerView)
        listOf("用户协议" to "h5/user.html", "隐私政策" to "h5/privacy.html", "会员付费协议" to "h5/vip.html").forEachIndexed { i, (name, page) ->
            tapRow(list, i)
            opens(name, page)
        }
        assertEquals(4, list.adapter!!.itemCount)   // a guest has no 注销账号
        assertFalse(setting.requireViewById<View>(R.id.logout_textView).isShown)
        tapRow(list, 3)
        waitToast("已是最新版本")
        AppRobot.server.setLatestVersion(2, "2.0", "修复问题")
        tapRow(list, 3)
        waitUntil { dialog()?.findViewById<View>(LibR.id.content_textView) != null }
        assertEquals("修复问题", text(dialog()!!.window!!.decorView, LibR.id.content_textView))
    }

    @Test
    fun customerServiceNeedsLoginThenTellsWeChatIsMissing() {
        val home = AppRobot.home()
        tapFunction(userTab(home), "联系客服")
        assertTrue(AppRobot.next() is LoginActivity)
        tapFunction(loggedIn(home), "联系客服")
        waitToast("您还未安装微信客户端")
    }

    @Test
    fun logsOutThenDeletesAccountAfterConfirming() {
        val home = AppRobot.home()
        var tab = loggedIn(home)
        tapFunction(tab, "设置")
        var setting = AppRobot.next() as SettingActivity
        click(setting.window.decorView, R.id.logout_textView)
        click(dialog()!!.window!!.decorView, LibR.id.message_positive)
        waitUntil { setting.isFinishing }
        assertTrue(text(tab, R.id.id_textView).startsWith("未登录临时ID:"))
        assertFalse(UserInfoManager.isLogin())

        tab = loggedIn(home)
        val userId = UserInfoManager.getUserInfo()!!.userId
        tapFunction(tab, "设置")
        setting = AppRobot.next() as SettingActivity
        tapRow(setting.requireViewById(R.id.setting_recyclerView), 3)
        click(dialog()!!.window!!.decorView, LibR.id.message_negative)
        assertTrue(AppRobot.server.users.containsKey(userId))
        tapRow(setting.requireViewById(R.id.setting_recyclerView), 3)
        assertEquals("确定注销", text(dialog()!!.window!!.decorView, LibR.id.message_positive))
        click(dialog()!!.window!!.decorView, LibR.id.message_positive)
        waitToast("注销成功")
        waitUntil { setting.isFinishing }
        assertFalse(AppRobot.server.users.containsKey(userId))
        assertTrue(text(tab, R.id.id_textView).startsWith("未登录临时ID:"))
        assertFalse(SplashViewModel.isGuide())
    }
}
