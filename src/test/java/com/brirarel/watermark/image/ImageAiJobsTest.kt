/*
 * Robolectric tests of Home's image AI jobs, run with native graphics so bitmaps decode and draw
 * as they would on a device. The jobs covered are watermark removal with editable mask boxes, a
 * denoise filter, scene repair from Home's banner, and reporting a result. Each test creates a PNG
 * and picks it through AppRobot.pick while a button is clicked. It then follows the started
 * activities to ImageProcessResultActivity and compares what is shown or saved with the file the
 * server wrote, found through the result's repairUrl.
 */
package com.brirarel.watermark.image

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.lib.ui.LoginActivity
import com.brirarel.watermark.AppRobot
import com.brirarel.watermark.AppRobot.click
import com.brirarel.watermark.AppRobot.item
import com.brirarel.watermark.AppRobot.pick
import com.brirarel.watermark.AppRobot.tap
import com.brirarel.watermark.AppRobot.waitUntil
import com.brirarel.watermark.MediaStoreFake
import com.brirarel.watermark.R
import com.brirarel.watermark.copywrite.CopywriteContentActivity
import com.brirarel.watermark.home.ImageFunction
import com.brirarel.watermark.image.widget.ImageAreaFrameLayout
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import java.io.File
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** 图片去水印, a filter, scene repair and reporting a result, from Home with the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageAiJobsTest {

    @Before
    fun freshInstall() = AppRobot.freshInstall()

    /**
     * Lazy, so the file is created only by a test that uses it.
     */
    private val gray by lazy { png("gray.png", 580, 290) { drawColor(Color.GRAY) } }

    /**
     * Maps an answer URL to the server's file by its last path segment. For example, a path ending
     * in /r1.jpg maps to filesDir/r1.jpg.
     */
    private fun serverFile(url: String) = File(AppRobot.server.filesDir, URI(url).path.substringAfterLast('/'))

    /** [image] (saved as JPEG, or shown) is the server's answer [url]: its colours at the centre and near two corners. */
    private fun assertIsResult(url: String, image: Bitmap) {
        // Points are taken at 50%, 10% and 90% of each image's own size, so images of different
        // sizes are compared at the same relative spots. For a 580 px width these are x = 290, 58
        // and 522.
        val result = decode(serverFile(url))
        listOf(0.5f to 0.5f, 0.1f to 0.1f, 0.9f to 0.9f).forEach { (fx, fy) ->
            val a = result.getPixel((fx * result.width).toInt(), (fy * result.height).toInt())
            val b = image.getPixel((fx * image.width).toInt(), (fy * image.height).toInt())
            // Red, green and blue (shifts 16, 8 and 0) must each differ by less than 12, which
            // allows for JPEG loss.
            assertTrue("${Integer.toHexString(a)} ${Integer.toHexString(b)}", listOf(16, 8, 0).all { Math.abs((a shr it and 255) - (b shr it and 255)) < 12 })
        }
    }

    @Test
    fun guestIsSentToLoginAndALoggedInNonMemberIsRefusedThePicker() {
        tile(home(paid = false), ImageFunction.图片去水印)
        val mode = AppRobot.next() as ImageAiModeActivity
        click(mode, R.id.out_textView)
        // The guest's first tap opens login. After logging in, the same tap is refused by a
        // membership toast instead.
        val login = AppRobot.login(AppRobot.next() as LoginActivity, "13800002000")
        waitUntil { login.isFinishing }
        click(mode, R.id.out_textView)
        AppRobot.waitToast("该功能为会员专享，请先开通会员")
        // (Earlier tests' applications stay on the event bus in this JVM, so the guest's tap opened more than one login.)
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }
        assertTrue(started.none { it == PictureSelectorSupporterActivity::class.java.name })
    }

    @Test
    fun outWatermarkMasksTheBoxesAndSavesTheServersResult() {
        // A red logo in the middle of a gray photo: shown at half size (preview 290 px wide).
        val photo = png("logo.png", 580, 290) {
            drawColor(Color.GRAY)
            drawRect(260f, 120f, 320f, 170f, Paint().apply { color = Color.RED })
        }
        tile(home(paid = true), ImageFunction.图片去水印)
        val mode = AppRobot.next() as ImageAiModeActivity
        // The photo is picked while the button is clicked, and the watermark editor opens with it.
        pick(photo) { click(mode, R.id.out_textView) }
        val editor = AppRobot.next() as ImageOutWatermarkActivity
        val layout = editor.requireViewById<ViewGroup>(R.id.image_layout)
        fun frames() = layout.children.filterIsInstance<ImageAreaFrameLayout>().toList()

        // + adds a box in the middle; the first is deleted, the last keeps no delete button.
        val first = frames().single()
        click(first, R.id.add_imageView)
        val second = frames()[1]
        // Deleting the first box leaves only the added box. Being the only one, it hides its
        // delete button.
        click(first.apply { performClick() }, R.id.delete_imageView)
        assertEquals(listOf(second), frames())
        assertEquals(View.GONE, second.requireViewById<View>(R.id.delete_imageView).visibility)
        // The box is dragged by (10, 5), then its scale handle by (20, 10). The box ends with left
        // 109 and width 112.
        drag(second, 100f to 100f, 110f to 105f)
        drag(second.requireViewById(R.id.scale_imageView), 0f to 0f, 20f to 10f)
        val box = second.getFrameRectF()
        assertEquals(listOf(109f, 112f), listOf(box.left, box.width()))

        click(editor, R.id.out_textView)
        val result = AppRobot.next() as ImageProcessResultActivity
        // The mask: the box scaled by 2 is white, the rest (and the deleted box) black.
        val mask = decode(File(editor.cacheDir, "mask.jpg"))
        // The box centre is doubled because the preview is half the photo's size. OR-ing in
        // 0x0F0F0F ignores the low four bits of each channel, so JPEG noise such as 0xF3 still
        // reads as 0xFF.
        assertEquals(Color.WHITE, mask.getPixel((box.centerX() * 2).toInt(), (box.centerY() * 2).toInt()) or 0x0F0F0F)
        // Points far from the kept box, including where the deleted box sat, have red below 16,
        // which counts as black.
        listOf(60 to 40, 520 to 260).forEach { (x, y) -> assertEquals(0, Color.red(mask.getPixel(x, y)) / 16) }

        assertEquals("图片去水印", result.requireViewById<TextView>(R.id.title_textView).text)
        // The result screen shows no overlay here.
        assertEquals(View.GONE, result.requireViewById<View>(R.id.watermark_imageView).visibility)
        click(result, R.id.download_textView)
        val saved = decode(MediaStoreFake.await(1).single())
        // The saved image keeps the photo's full 580 px width rather than the preview size.
        assertEquals(580, saved.width)
        assertIsResult(result.intent.getStringExtra("repairUrl")!!, saved)
    }

    /** The mean and the spread (standard deviation) of [image]'s green channel. */
    private fun meanAndSpread(image: Bitmap): Pair<Double, Double> {
        // Reads every pixel's green value. The spread divides by the pixel count, so it is the
        // population deviation.
        val values = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
            .map { Color.green(it).toDouble() }
        val mean = values.average()
        return mean to Math.sqrt(values.sumOf { (it - mean) * (it - mean) } / values.size)
    }

    @Test
    fun denoiseResultIsSavedOnLeaving() {
        // A flat gray photo with up to ±20 of noise on each pixel.
        val random = java.util.Random(7)
        // Values run from 108 to 148, which is 128 ± 20.
        val noise = IntArray(400 * 300) { (108 + random.nextInt(41)).let { v -> Color.rgb(v, v, v) } }
        val noisy = png("noisy.png", 400, 300) { drawBitmap(Bitmap.createBitmap(noise, 400, 300, Bitmap.Config.ARGB_8888), 0f, 0f, null) }
        tile(home(paid = true), ImageFunction.快速去噪)
        val mode = AppRobot.next() as ImageAiModeActivity
        assertEquals("快速去噪", mode.requireViewById<TextView>(R.id.title_textView).text)
        pick(noisy) { click(mode, R.id.out_textView) }
        val result = AppRobot.next() as ImageProcessResultActivity
        assertEquals("图像修复", result.requireViewById<TextView>(R.id.title_textView).text)
        // The noise's spread falls by more than a third; the brightness stays.
        val (mean, spread) = meanAndSpread(decode(noisy))
        val (denoisedMean, denoisedSpread) = meanAndSpread(decode(serverFile(result.intent.getStringExtra("repairUrl")!!)))
        // The brightness may move by at most 2, while the spread must fall below two thirds.
        assertEquals(mean, denoisedMean, 2.0)
        assertTrue("$spread -> $denoisedSpread", denoisedSpread < spread * 2 / 3)

        // Leaving unsaved asks first; 立即保存 saves the server's result.
        result.onBackPressedDispatcher.onBackPressed()
        click(AppRobot.dialog()!!.window!!.decorView, com.brirarel.lib.R.id.message_positive)
        assertIsResult(result.intent.getStringExtra("repairUrl")!!, decode(MediaStoreFake.await(1).single()))
    }

    @Test
    fun sceneRepairFromTheBannerAndReportOfTheResult() {
        val home = home(paid = false)
        // Home shows the repair banner.
        assertTrue(home.requireViewById<View>(R.id.image_repair_imageView).isShown)
        click(home, R.id.image_repair_imageView)
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // The started intent is run through buildActivity so the test holds the controller and can
        // recreate the screen.
        val screen = Robolectric.buildActivity(ImageRepairActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val repair = screen.get()
        val list = repair.requireViewById<RecyclerView>(com.brirarel.lib.R.id.list_recyclerView)
        // Waits for the four scenes to load, and the photo is picked from the fourth.
        waitUntil { (list.adapter?.itemCount ?: 0) == 4 }
        pick(gray) { tap(item(list, 3)) }
        val result = AppRobot.next() as ImageProcessResultActivity
        // Turned afterwards, the repair screen neither repairs again nor reopens the result.
        screen.recreate()
        waitUntil { true }
        // After recreation nothing new is started, so the repair is neither redone nor does the
        // result reopen.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        val preview = result.requireViewById<ImageView>(R.id.preview_imageView)
        // The preview loads asynchronously, so the test waits until it holds a bitmap.
        waitUntil { preview.drawable is BitmapDrawable }
        assertIsResult(result.intent.getStringExtra("repairUrl")!!, (preview.drawable as BitmapDrawable).bitmap)

        // A non-member sees the overlay, except while holding compare.
        val overlay = result.requireViewById<View>(R.id.watermark_imageView)
        assertEquals(View.VISIBLE, overlay.visibility)
        val compare = result.requireViewById<View>(R.id.function_textView)
        // Pressing compare hides the overlay, and releasing it shows the overlay again.
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(View.GONE, overlay.visibility)
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals(View.VISIBLE, overlay.visibility)

        result.requireViewById<ViewGroup>(R.id.function_layout).getChildAt(0).performClick()
        // The first function button opens the report dialog, and the second reason option is
        // chosen.
        report { (requireViewById<ViewGroup>(R.id.option_flowLayout).getChildAt(1)).performClick() }
        // The feedback carries the result's URL and the chosen reason's text. userId is left out
        // of the comparison.
        assertEquals(mapOf("imageUrl" to result.intent.getStringExtra("repairUrl"), "content" to "色情低俗"),
            AppRobot.server.feedbacks.last().filterKeys { it != "userId" })
    }

    @Test
    fun reportOfATextResultReachesTheServer() {
        // Home is finished at once, and the content screen is launched on its own.
        home(paid = false).finish()
        val content = AppRobot.launch(CopywriteContentActivity::class.java, Intent().putExtra("content", "一段文案"))
        click(content, R.id.function_textView)
        // A typed reason is sent as the feedback content.
        report { requireViewById<TextView>(R.id.reason_editText).text = "内容不实" }
        assertEquals("内容不实", AppRobot.server.feedbacks.last()["content"])
    }

    private fun report(choose: View.() -> Unit) {
        val dialog = AppRobot.dialog()!!.window!!.decorView
        // The count is taken before committing, so waiting for it to grow ensures that last() is
        // this dialog's feedback.
        val before = AppRobot.server.feedbacks.size
        dialog.choose()
        click(dialog, R.id.commit_button)
        waitUntil { AppRobot.server.feedbacks.size > before }
    }
}
