/*
 * Covers StartActivity opened by a launcher intent: privacy consent, config loading, the guide,
 * and the retry offered when the server is down. Consent and guide flags live in SplashViewModel,
 * so each test starts from a fresh install. The retry test stops AppRobot.server and restarts it
 * on the same port inside finally, so later steps and tests can still reach it.
 */
package com.brirarel.watermark.start

import android.content.Intent
import android.view.View
import com.brirarel.lib.guide.SplashViewModel
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.watermark.AppRobot
import com.brirarel.watermark.AppRobot.click
import com.brirarel.watermark.AppRobot.dialog
import com.brirarel.watermark.AppRobot.waitUntil
import com.brirarel.watermark.R
import com.brirarel.watermark.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.brirarel.lib.R as LibR

@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    /**
     * The same MAIN/LAUNCHER intent a launcher tap sends, reused for every launch.
     */
    private val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    @Before
    fun freshInstall() = AppRobot.freshInstall()

    @Test
    fun firstLaunchAgreesLoadsConfigAndGoesThroughGuide() {
        val start = AppRobot.launch(StartActivity::class.java, launcher)
        click(dialog()!!.window!!.decorView, LibR.id.agree_textView)
        // Consent is recorded at once, before the start screen finishes loading.
        assertTrue(SplashViewModel.isAgreePrivacy())

        waitUntil { start.requireViewById<View>(R.id.next_textView).isShown }
        // next_textView shows only after the config arrives, and the agreement entry is then a
        // list.
        assertTrue(UserInfoManager.getInitConfig("client.app.agreement") is List<*>)
        click(start.window.decorView, R.id.next_textView)

        val guide = AppRobot.next() as GuideActivity
        repeat(5) { click(guide.window.decorView, R.id.next_textView) }
        // After five next taps the guide flag is set and the guide finishes itself.
        assertTrue(SplashViewModel.isGuide())
        assertTrue(guide.isFinishing)

        // A second launch skips consent and the guide.
        AppRobot.next().finish()
        val again = AppRobot.launch(StartActivity::class.java, launcher)
        // No consent dialog this time; the start screen finishes and goes straight to
        // HomeActivity.
        assertTrue(dialog() == null)
        waitUntil { again.isFinishing }
        assertEquals(HomeActivity::class.java, AppRobot.next().javaClass)
    }

    @Test
    fun refusingTwiceClosesTheApp() {
        val start = AppRobot.launch(StartActivity::class.java, launcher)
        // The first refusal only opens a second dialog; refusing there finishes the start screen
        // without recording consent.
        click(dialog()!!.window!!.decorView, LibR.id.refuse_textView)
        assertFalse(start.isFinishing)
        click(dialog()!!.window!!.decorView, LibR.id.negative_textView)
        assertTrue(start.isFinishing)
        assertFalse(SplashViewModel.isAgreePrivacy())
    }

    @Test
    fun unreachableServerOffersRetry() {
        SplashViewModel.agreePrivacy()
        val port = AppRobot.server.port
        // Stopped before launch so the config load fails, with the port kept for the restart.
        AppRobot.server.stop()
        val start = try {
            AppRobot.launch(StartActivity::class.java, launcher).also { activity ->
                waitUntil { dialog()?.findViewById<View>(LibR.id.message_positive) != null }
                assertFalse(activity.requireViewById<View>(R.id.next_textView).isShown)
            }
        } finally {
            // Restarted in finally so a failed assertion does not leave the server down.
            AppRobot.server.start(port)
        }
        // Retrying with the server back loads the config and shows next_textView.
        click(dialog()!!.window!!.decorView, LibR.id.message_positive)
        waitUntil { start.requireViewById<View>(R.id.next_textView).isShown }
    }
}
