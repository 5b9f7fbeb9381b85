package com.brirarel.watermark.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.watermark.AppRobot
import com.brirarel.watermark.AppRobot.click
import com.brirarel.watermark.AppRobot.dialog
import com.brirarel.watermark.AppRobot.waitUntil
import com.brirarel.watermark.R
import com.brirarel.watermark.home.HomeActivity
import com.brirarel.watermark.recharge.GuideRechargeActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.brirarel.lib.R as LibR

/**
 * The start of the app, as README's start command runs it (not a test: its name keeps it out of `mvn test`):
 * first launch from the launcher to the home tabs, saving a PNG of each screen and dialog under
 * `<build dir>/screenshots`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {
    private val dir = File(System.getProperty("build.dir") ?: "target", "screenshots")
    private var count = 0

    @Test
    fun start() {
        dir.deleteRecursively()
        dir.mkdirs()
        AppRobot.freshInstall()
        println("[start] server stand-in at ${System.getProperty("watermark.host")}")
        val start = AppRobot.launch(StartActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        shot("privacy_dialog", dialog()!!.window!!.decorView)
        click(dialog()!!.window!!.decorView, LibR.id.agree_textView)
        waitUntil { start.requireViewById<View>(R.id.next_textView).isShown }
        shot("open_screen", start)
        click(start.window.decorView, R.id.next_textView)

        val guide = AppRobot.next() as GuideActivity
        for (page in 1..5) {
            shot("guide_$page", guide)
            click(guide.window.decorView, R.id.next_textView)
            settle(500)
        }

        // The server's config opens pay, so the guide ends on the paywall; closing it goes home.
        val paywall = AppRobot.next() as GuideRechargeActivity
        waitUntil { paywall.requireViewById<RecyclerView>(R.id.price_recyclerView).adapter!!.itemCount > 0 }
        shot("paywall", paywall)
        shotScrolled("paywall_bottom", paywall)
        paywall.onBackPressedDispatcher.onBackPressed()

        val home = AppRobot.next() as HomeActivity
        settle(3000)
        dialog()?.let { shot("home_dialog", it.window!!.decorView); it.dismiss() }
        mapOf("首页" to "home", "记录" to "records", "我的" to "user").forEach { (tab, name) ->
            AppRobot.homeTab(home, tab)
            settle(1000)
            shot("home_tab_$name", home)
        }
        AppRobot.homeTab(home, "首页")
        settle(500)
        shotScrolled("home_tab_home_bottom", home)
        println("[start] ${count} screenshots in ${dir.absolutePath}")
    }

    /** Runs the main looper for [ms] of real time, so network answers and delays land. */
    private fun settle(ms: Long) = (System.currentTimeMillis() + ms).let { end -> waitUntil { System.currentTimeMillis() >= end } }

    /** Scrolls the shown scroll view to its end, as a user would, and takes a shot. */
    private fun shotScrolled(name: String, activity: Activity) {
        fun find(v: View): NestedScrollView? =
            if (v is NestedScrollView && v.isShown) v else (v as? ViewGroup)?.children?.firstNotNullOfOrNull(::find)
        find(activity.window.decorView)!!.fullScroll(View.FOCUS_DOWN)
        settle(300)
        shot(name, activity)
    }

    private fun shot(name: String, activity: Activity) = shot(name, activity.window.decorView)

    private fun shot(name: String, view: View) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(dir, "%02d_%s.png".format(++count, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] ${file.path}")
    }
}
