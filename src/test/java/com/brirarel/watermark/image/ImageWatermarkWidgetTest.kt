/*
 * Builds the 图片加水印 widgets and input popup directly on the application context. Widgets get a
 * fixed 400 x 300 layout before use, and the popup's animation is stepped by pausing the
 * choreographer and idling the main looper 16 ms at a time.
 */
package com.brirarel.watermark.image

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import com.brirarel.watermark.R
import com.brirarel.watermark.image.popup.WaterContentInputPopup
import com.brirarel.watermark.image.widget.FullWaterFrameLayout
import com.brirarel.watermark.image.widget.TextWaterFrameLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** The watermark widgets and popups of 图片加水印 on their own: tiles, touches, the keyboard lift. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageWatermarkWidgetTest {

    /**
     * Exact 400 x 300 measure and layout, so hit tests and drawing have a real size without any
     * window.
     */
    private fun <T : View> T.sized(): T = apply {
        measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        layout(0, 0, 400, 300)
    }

    private fun View.touch(action: Int, x: Float, y: Float) = dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    @Test
    fun tilesKeepTheChosenAlphaAndACancelledGestureEnds() {
        val full = FullWaterFrameLayout(app).sized()
        // Highest alpha of any pixel in the private tile bitmap, read again after each style
        // change.
        val alpha = { field<Bitmap>(full, "waterBitmap").let { b -> (0 until b.width).maxOf { x -> (0 until b.height).maxOf { y -> Color.alpha(b.getPixel(x, y)) } } } }
        val opaque = alpha()
        full.updateTextStyle(Color.WHITE, 128)
        // Alpha 128 scales the opaque peak: an opaque 255 should come out near 128, within 2.
        assertEquals(opaque * 128 / 255f, alpha().toFloat(), 2f)

        val text = TextWaterFrameLayout(app).sized()
        assertTrue(text.touch(MotionEvent.ACTION_DOWN, 200f, 150f))
        // After the cancel, a down at the corner must not be taken, which shows the earlier
        // gesture has ended.
        text.touch(MotionEvent.ACTION_CANCEL, 200f, 150f)
        assertFalse(text.touch(MotionEvent.ACTION_DOWN, 5f, 5f))
    }

    @Test
    fun theInputLiftEndsWhereTheLastKeyboardHeightPutsIt() {
        val input = WaterContentInputPopup(app) { _, _ -> }
        val bottom = field<PopupWindow>(input, "popup").contentView.findViewById<View>(R.id.bottom_layout)!!
        ShadowChoreographer.setPaused(true) // one frame for each step of the clock
        val frames = { n: Int -> repeat(n) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } }
        // Lift for an 800 px keyboard, one frame, then the keyboard closes. About 480 ms and 30
        // frames later, the last height (0) must win.
        input.translateViewByKeyboard(800)
        frames(1)
        input.translateViewByKeyboard(0)
        frames(30)
        assertEquals(0f, bottom.translationY)
    }
}
