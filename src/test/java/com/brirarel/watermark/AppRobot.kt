package com.brirarel.watermark

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.brirarel.lib.ui.LoginActivity
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.server.AppServer
import com.brirarel.watermark.home.HomeActivity
import com.brirarel.watermark.home.HomeFragment
import com.brirarel.watermark.record.RecordFragment
import com.brirarel.watermark.user.UserFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import java.io.File
import java.time.Duration
import java.util.Collections
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.brirarel.lib.R as LibR

/** Drives the app as a user does: the server stand-in, started activities, dialogs and the main looper. */
object AppRobot {

    /** One server for each Robolectric sandbox (its classes are loaded once per sandbox). */
    val server: AppServer by lazy { AppServer().start(0) }

    /**
     * Starts each test as a fresh install pointed at this sandbox's server (the app reads its address
     * from the `watermark.host` setting): Blankj's SPUtils keeps its preferences objects across
     * Robolectric's per-test application, so the app's stores are emptied here.
     */
    fun freshInstall() {
        System.setProperty("watermark.host", "http://127.0.0.1:${server.port}/")
        listOf("Splash", "UserInfo", "RechargeCoupon").forEach { SPUtils.getInstance(it).clear() }
        UserInfoManager.clear()
    }

    /**
     * Runs the main looper until [done] holds (network answers arrive on other threads); the
     * looper's clock moves on by the real time that passed, so delays in the app pass as they would.
     */
    fun waitUntil(timeoutMs: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        var last = System.currentTimeMillis()
        while (true) {
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
            last = now
            if (done()) return
            check(now < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    private val started get() = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())

    /** Waits until the app asks for another activity (after network work, say) and starts it, as Android would. */
    fun next(timeoutMs: Long = 60000): Activity {
        waitUntil(timeoutMs) { started.peekNextStartedActivity() != null }
        val intent = started.nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Taps [view] and lets the app run what that posted. */
    fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun click(root: View, id: Int) = tap(root.requireViewById(id))

    fun click(activity: Activity, id: Int) = click(activity.window.decorView, id)

    /** Row [position] of [list], scrolled into view. */
    fun item(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the shown view with [text] (or its nearest clickable parent) in [root]. */
    fun clickText(root: View, text: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        var v = found.first { it.isShown && (it as TextView).text.toString() == text }
        while (!v.isClickable) v = v.parent as View
        tap(v)
    }

    /** Taps Home's tab [title] (首页, 记录 or 我的) and returns its page once shown. */
    fun homeTab(home: HomeActivity, title: String): View {
        clickText(home.window.decorView, title)
        val cls = listOf(HomeFragment::class.java, RecordFragment::class.java, UserFragment::class.java)[listOf("首页", "记录", "我的").indexOf(title)]
        val page = home.supportFragmentManager.findFragmentByTag(cls.name)!!
        waitUntil { page.isVisible }
        return page.requireView()
    }

    /** Runs [open], which must open the picker, and hands [media] (LocalMedia, or image Files) to the callback the screen gave it. */
    fun pick(vararg media: Any, open: () -> Unit) {
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000)
        open()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, started.nextStartedActivity.component!!.className)
        val chosen = media.map { it as? LocalMedia ?: (it as File).let { f -> LocalMedia().apply { path = f.path; realPath = f.path; mimeType = "image/png" } } }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(chosen))
        waitUntil { true }
    }

    /** Fills the login screen in as a user does (phone, the code the stand-in sent, the agreement when [tick]) and taps 登录. */
    fun login(screen: LoginActivity, phone: String, tick: Boolean = true): LoginActivity {
        val root = screen.window.decorView
        root.requireViewById<EditText>(LibR.id.phone_editText).setText(phone)
        click(root, LibR.id.code_textView)
        waitToast("验证码已发送")
        root.requireViewById<EditText>(LibR.id.code_editText).setText(server.phoneCode(phone)!!)
        if (tick) click(root, LibR.id.login_agreement_checkBox)
        click(root, LibR.id.login_textView)
        return screen
    }

    /** POSTs [body] as JSON to the stand-in's API [path] with the app's token, as the app's own request does; returns the answer's data. */
    fun api(path: String, body: Map<String, Any>): Any? {
        val c = java.net.URL("http://127.0.0.1:${server.port}/$path").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("token", UserInfoManager.getToken())
        c.outputStream.use { it.write(com.google.gson.Gson().toJson(body).toByteArray()) }
        val answer = com.google.gson.Gson().fromJson(c.inputStream.reader().readText(), Map::class.java)
        check(answer["code"] == 0.0) { answer["msg"].toString() }
        return answer["data"]
    }

    /** Starts as a returning user (consent given, guide seen) and goes on to Home, as a guest. */
    fun home(): HomeActivity {
        com.brirarel.lib.guide.SplashViewModel.agreePrivacy()
        com.brirarel.lib.guide.SplashViewModel.saveHasGuide()
        val start = launch(com.brirarel.watermark.start.StartActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        waitUntil { start.isFinishing }
        return next() as HomeActivity
    }

    /** The text ZZWatermarkToast shows now (its popup over the top activity), or null. */
    fun toast(): String? {
        val popup = com.brirarel.lib.util.ZZWatermarkToast::class.java.getDeclaredField("toast")
            .apply { isAccessible = true }.get(null) as razerdp.basepopup.BasePopupWindow? ?: return null
        return popup.takeIf { it.isShowing }?.contentView
            ?.findViewById<android.widget.TextView>(com.brirarel.lib.R.id.toastText)?.text?.toString()
    }

    /** Waits until ZZWatermarkToast shows [text]. */
    fun waitToast(text: String) = waitUntil { toast() == text }

    /** Makes the app's user a paid member on the stand-in (test code only); the app reloads the user as after a purchase. */
    fun member() {
        server.setUserPaid(UserInfoManager.getUserInfo()!!.userId)
        com.brirarel.lib.util.postEvent(com.brirarel.lib.event.UserInfoRefreshEvent(true))
        waitUntil { UserInfoManager.isVip() }
    }

    /** The shown view with [id] in the newest window that has one (popups are windows of their own). */
    fun windowView(id: Int): View {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        // A popup's content is a root namespace of its own, which findViewById does not enter.
        fun find(v: View): View? = if (v.id == id && v.isShown) v else
            (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return roots.reversed().firstNotNullOf { find(it as View) }
    }

    fun clickWindow(id: Int) = tap(windowView(id))
}

/**
 * The device's media store: an inserted row is a file at RELATIVE_PATH/DISPLAY_NAME under external storage
 * (a suffix only on a name clash); queries answer its path (_data).
 */
class MediaStoreFake : ContentProvider() {
    companion object {
        val files: MutableList<File> = Collections.synchronizedList(mutableListOf())
        private val written: MutableSet<Long> = Collections.synchronizedSet(mutableSetOf())

        fun install() {
            files.clear()
            written.clear()
            Robolectric.setupContentProvider(MediaStoreFake::class.java, MediaStore.AUTHORITY)
        }

        /** Waits until [count] files are written (no longer pending) and returns all files. */
        fun await(count: Int): List<File> {
            AppRobot.waitUntil(60000) { written.size >= count }
            return files.toList()
        }
    }

    private fun file(uri: Uri) = files[ContentUris.parseId(uri).toInt()]

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri = synchronized(files) {
        val dir = File(Environment.getExternalStorageDirectory(), values!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) ?: "").apply { mkdirs() }
        val name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        files += File(dir, name).let { if (it.exists()) File(dir, "${files.size}_$name") else it }.apply { createNewFile() }
        ContentUris.withAppendedId(uri, files.size - 1L)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
        MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(file(uri).path)) }

    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) =
        1.also { if (v?.getAsInteger(MediaStore.MediaColumns.IS_PENDING) == 0) written += ContentUris.parseId(uri) }

    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = if (file(uri).delete()) 1 else 0
}
