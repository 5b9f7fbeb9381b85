/*
 * Checks on Robolectric how ExpandLayout shortens overflowing text and how ZZWatermarkToast times
 * its tips. collapsed builds a box, measures it at an exact width with free height and reads back
 * its content TextView. The tip test advances the main looper's clock by hand.
 */
package com.brirarel.lib

import android.app.Activity
import android.os.Looper
import android.view.View.MeasureSpec
import android.widget.TextView
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.lib.widget.ExpandLayout
import com.brirarel.watermark.AppRobot
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The folding text box and the tips that every screen shares. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibViewsTest {

    /** The collapsed text of a box [width] px wide without the "more" text, holding [text]. */
    private fun collapsed(width: Int, text: String): String {
        val box = ExpandLayout(RuntimeEnvironment.getApplication())
        box.setContent(text)
        // Height is unspecified so that the fold depends only on the width.
        box.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        return box.requireViewById<TextView>(R.id.expand_content_tv).text.toString()
    }

    @Test
    fun overflowingTextFoldsWithoutMoreTextAndInANarrowBox() {
        // Twelve characters repeated 20 times give 240 characters.
        val text = "这是一段很长的文案内容，".repeat(20)
        assertTrue(collapsed(600, text).let { it.endsWith("...") && it.length < text.length })
        // Even at 16 px wide, the result keeps some text before the three dots.
        assertTrue(collapsed(16, text).let { it.endsWith("...") && it.length > 3 })
    }

    @Test
    fun aNewerTipStaysForItsOwnTime() {
        Robolectric.buildActivity(Activity::class.java).setup()
        val looper = shadowOf(Looper.getMainLooper())
        ZZWatermarkToast.showError("保存失败")
        looper.idleFor(Duration.ofMillis(1000))
        ZZWatermarkToast.showInfo("举报成功！")
        looper.idleFor(Duration.ofMillis(1000))
        // 1000 ms after the newer tip appeared, and 2000 ms after the first, the newer tip still
        // shows; by 1600 ms after it appeared, it is gone.
        assertEquals("举报成功！", AppRobot.toast())
        looper.idleFor(Duration.ofMillis(600))
        assertEquals(null, AppRobot.toast())
    }
}
