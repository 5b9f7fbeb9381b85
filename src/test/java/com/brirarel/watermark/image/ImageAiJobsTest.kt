package com.brirarel.watermark.image

import android.graphics.Color
import android.graphics.Paint
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.lib.ui.LoginActivity
import com.brirarel.watermark.AppRobot
import com.brirarel.watermark.AppRobot.click
import com.brirarel.watermark.AppRobot.waitUntil
import com.brirarel.watermark.R
import com.brirarel.watermark.copywrite.CopywriteContentActivity
import com.brirarel.watermark.home.ImageFunction
import com.brirarel.watermark.image.widget.ImageAreaFrameLayout
import java.io.File
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** 图片去水印, the four filters, scene repair and reporting a result, from Home with the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageAiJobsTest {

    @Before
    fun freshInstall() = AppRobot.freshInstall()

    private val gray by lazy { png("gray.png", 580, 290) { drawColor(Color.GRAY) } }

    private fun serverFile(url: String) = File(AppRobot.server.filesDir, URI(url).path.substringAfterLast('/'))

    @Test
    fun nonMemberIsSentToLoginInsteadOfThePicker() {
        tile(home(paid = false), ImageFunction.图片去水印)
        val mode = next(ImageAiModeActivity::class.java)
        tap(mode, R.id.out_textView)
        assertEquals(LoginActivity::class.java.name, shadowOf(mode.application).nextStartedActivity.component!!.className)
    }

    @Test
    fun outWatermarkMasksTheBoxesAndTheServerRemovesThem() {
        // A red logo in the middle of a gray photo: shown at half size (preview 290 px wide).
        val photo = png("logo.png", 580, 290) {
            drawColor(Color.GRAY)
            drawRect(260f, 120f, 320f, 170f, Paint().apply { color = Color.RED })
        }
        tile(home(paid = true), ImageFunction.图片去水印)
        val mode = next(ImageAiModeActivity::class.java)
        pick(photo) { tap(mode, R.id.out_textView) }
        val editor = next(ImageOutWatermarkActivity::class.java)
        val layout = editor.requireViewById<ViewGroup>(R.id.image_layout)
        fun frames() = layout.children.filterIsInstance<ImageAreaFrameLayout>().toList()

        // + adds a box in the middle; the first is deleted, the last keeps no delete button.
        val first = frames().single()
        click(first, R.id.add_imageView)
        val second = frames()[1]
        click(first.apply { performClick() }, R.id.delete_imageView)
        assertEquals(listOf(second), frames())
        assertEquals(View.GONE, second.requireViewById<View>(R.id.delete_imageView).visibility)
        drag(second, 100f to 100f, 110f to 105f)
        drag(second.requireViewById(R.id.scale_imageView), 0f to 0f, 20f to 10f)
        val box = second.getFrameRectF()
        assertEquals(listOf(109f, 112f), listOf(box.left, box.width()))

        tap(editor, R.id.out_textView)
        val result = next(ImageProcessResultActivity::class.java)
        // The mask: the box scaled by 2 is white, the rest (and the deleted box) black.
        val mask = decode(File(editor.cacheDir, "mask.jpg"))
        assertEquals(Color.WHITE, mask.getPixel((box.centerX() * 2).toInt(), (box.centerY() * 2).toInt()) or 0x0F0F0F)
        listOf(60 to 40, 520 to 260).forEach { (x, y) -> assertEquals(0, Color.red(mask.getPixel(x, y)) / 16) }

        assertEquals("图片去水印", result.requireViewById<TextView>(R.id.title_textView).text)
        assertEquals(View.GONE, result.requireViewById<View>(R.id.watermark_imageView).visibility)
        tap(result, R.id.download_textView)
        val saved = decode(Gallery.await(1).single())
        assertEquals(580, saved.width)
        val logo = saved.getPixel(290, 145)
        assertTrue("logo left: ${Integer.toHexString(logo)}", Color.red(logo) - Color.green(logo) < 40)
    }

    @Test
    fun filtersProcessThePhotoAndTheResultCanBeSavedOnLeaving() {
        val home = home(paid = true)
        val result = listOf(ImageFunction.色彩增强, ImageFunction.图像去雾, ImageFunction.快速去噪, ImageFunction.黑白上色).map { function ->
            tile(home, function)
            val mode = next(ImageAiModeActivity::class.java)
            assertEquals(function.name, mode.requireViewById<TextView>(R.id.title_textView).text)
            pick(gray) { tap(mode, R.id.out_textView) }
            mode.finish()
            next(ImageProcessResultActivity::class.java)
        }.last()
        assertEquals("图像修复", result.requireViewById<TextView>(R.id.title_textView).text)
        // The last one, 黑白上色, colours the gray photo.
        val coloured = decode(serverFile(result.intent.getStringExtra("repairUrl")!!)).getPixel(10, 10)
        assertTrue(Color.red(coloured) > Color.blue(coloured) + 20)

        // Leaving unsaved asks first; 立即保存 saves.
        result.onBackPressedDispatcher.onBackPressed()
        click(AppRobot.dialog()!!.window!!.decorView, com.brirarel.lib.R.id.message_positive)
        assertTrue(Math.abs(Color.red(coloured) - Color.red(decode(Gallery.await(1).single()).getPixel(10, 10))) < 8)
    }

    @Test
    fun sceneRepairFromTheBannerAndReportOfTheResult() {
        val home = home(paid = false)
        assertTrue(home.requireViewById<View>(R.id.image_repair_imageView).isShown)
        tap(home, R.id.image_repair_imageView)
        val repair = next(ImageRepairActivity::class.java)
        val list = repair.requireViewById<RecyclerView>(com.brirarel.lib.R.id.list_recyclerView)
        waitUntil { (list.adapter?.itemCount ?: 0) == 4 }
        pick(gray) { item(list, 3) }
        val result = next(ImageProcessResultActivity::class.java)
        assertTrue(Color.red(decode(serverFile(result.intent.getStringExtra("repairUrl")!!)).getPixel(5, 5)) > 140)

        // A non-member sees the overlay, except while holding compare.
        val overlay = result.requireViewById<View>(R.id.watermark_imageView)
        assertEquals(View.VISIBLE, overlay.visibility)
        val compare = result.requireViewById<View>(R.id.function_textView)
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(View.GONE, overlay.visibility)
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals(View.VISIBLE, overlay.visibility)

        result.requireViewById<ViewGroup>(R.id.function_layout).getChildAt(0).performClick()
        report { (requireViewById<ViewGroup>(R.id.option_flowLayout).getChildAt(1)).performClick() }
        assertEquals(mapOf("imageUrl" to result.intent.getStringExtra("repairUrl"), "content" to "色情低俗"),
            AppRobot.server.feedbacks.last().filterKeys { it != "userId" })
    }

    @Test
    fun reportOfATextResultReachesTheServer() {
        home(paid = false).finish()
        val content = AppRobot.launch(CopywriteContentActivity::class.java, Intent().putExtra("content", "一段文案"))
        tap(content, R.id.function_textView)
        report { requireViewById<TextView>(R.id.reason_editText).text = "内容不实" }
        assertEquals("内容不实", AppRobot.server.feedbacks.last()["content"])
    }

    private fun report(choose: View.() -> Unit) {
        val dialog = AppRobot.dialog()!!.window!!.decorView
        val before = AppRobot.server.feedbacks.size
        dialog.choose()
        click(dialog, R.id.commit_button)
        waitUntil { AppRobot.server.feedbacks.size > before }
    }
}
