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
}
