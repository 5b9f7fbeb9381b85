package com.brirarel.watermark

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import com.blankj.utilcode.util.SPUtils
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.server.AppServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Drives the app as a user does: the server stand-in, started activities, dialogs and the main looper. */
object AppRobot {

    /** One server for the test JVM; the app reads its address from the `watermark.host` setting. */
    val server: AppServer by lazy {
        AppServer().start(0).also { System.setProperty("watermark.host", "http://127.0.0.1:${it.port}/") }
    }

    /**
     * Starts each test as a fresh install: Blankj's SPUtils keeps its preferences objects across
     * Robolectric's per-test application, so the app's stores are emptied here.
     */
    fun freshInstall() {
        server
        listOf("Splash", "UserInfo", "RechargeCoupon").forEach { SPUtils.getInstance(it).clear() }
        UserInfoManager.clear()
    }

    /**
     * Runs the main looper until [done] holds (network answers arrive on other threads); the
     * looper's clock moves on with real time, so delays in the app pass as they would.
     */
    fun waitUntil(timeoutMs: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Starts the activity the app asked for last, as Android would. */
    fun next(): Activity {
        val intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: error("no activity started")
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun click(root: View, id: Int) {
        root.requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts as a returning user (consent given, guide seen) and goes on to Home, as a guest. */
    fun home(): com.brirarel.watermark.home.HomeActivity {
        com.brirarel.lib.guide.SplashViewModel.agreePrivacy()
        com.brirarel.lib.guide.SplashViewModel.saveHasGuide()
        val start = launch(com.brirarel.watermark.start.StartActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        waitUntil { start.isFinishing }
        return next() as com.brirarel.watermark.home.HomeActivity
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

    fun clickWindow(id: Int) {
        windowView(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
