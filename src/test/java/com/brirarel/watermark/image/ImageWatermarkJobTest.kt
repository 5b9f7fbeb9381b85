package com.brirarel.watermark.image

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.view.children
import com.brirarel.watermark.AppRobot
import com.brirarel.watermark.AppRobot.click
import com.brirarel.watermark.AppRobot.clickWindow
import com.brirarel.watermark.AppRobot.pick
import com.brirarel.watermark.AppRobot.waitUntil
import com.brirarel.watermark.AppRobot.windowView
import com.brirarel.watermark.MediaStoreFake
import com.brirarel.watermark.R
import com.brirarel.watermark.home.ImageFunction
import com.brirarel.watermark.image.widget.FullWaterFrameLayout
import com.brirarel.watermark.image.widget.ImageWaterFrameLayout
import com.brirarel.watermark.image.widget.TextWaterFrameLayout
import com.brirarel.watermark.image.widget.WatermarkAreaChooseLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** 图片加水印 from Home: text, image and tiled watermarks edited on the shown photo, exported onto the original. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageWatermarkJobTest {

    @Before
    fun freshInstall() = AppRobot.freshInstall()

    private val navy = Color.rgb(0, 0, 128)

    private fun Bitmap.any(r: Rect, test: (Int) -> Boolean) =
        (r.left until r.right).any { x -> (r.top until r.bottom).any { y -> test(getPixel(x, y)) } }

    private fun swatch(index: Int) {
        ((windowView(R.id.indicator_imageView).parent as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(index).performClick()
    }

    private fun editText(vararg labelAndText: Pair<Int, String>) {
        clickWindow(R.id.input_textView)
        labelAndText.forEach { (label, text) ->
            clickWindow(label)
            (windowView(R.id.name_editText) as EditText).setText(text)
        }
        clickWindow(R.id.confirm_textView)
    }

    @Test
    fun watermarksAreEditedPlacedAndSavedOntoTheOriginal() {
        val photo = png("photo.png", 400, 300) { drawColor(navy) }
        val logo = png("logo.png", 100, 50) { drawColor(Color.GREEN) }
        tile(home(paid = true), ImageFunction.图片加水印)
        val mode = AppRobot.next() as ImageAiModeActivity
        pick(photo) { click(mode, R.id.out_textView) }
        val editor = AppRobot.next() as ImageWatermarkActivity
        val canvas = editor.requireViewById<WatermarkAreaChooseLayout>(R.id.content_layout)
        waitUntil { editor.requireViewById<ImageView>(R.id.src_imageView).drawable != null }
        // The photo is shown 320 px wide: the original is 1.25 times that.
        assertEquals(320, editor.requireViewById<ImageView>(R.id.src_imageView).drawable.intrinsicWidth)
        val cx = canvas.width / 2f
        val cy = canvas.height / 2f

        // Text: red at half alpha, edited, then dragged 60, 100 off the centre.
        click(editor, R.id.text_textView)
        swatch(7)
        seek(windowView(R.id.alpha_seekBar) as SeekBar, 128)
        editText(R.id.main_textView to "© Tester")
        clickWindow(R.id.confirm_textView)
        val text = canvas.children.single() as TextWaterFrameLayout
        assertEquals(listOf("© Tester", Color.parseColor("#FF2442"), 128), listOf(text.mainText, text.textColor, text.textAlpha))
        drag(text, cx to cy, cx + 30 to cy + 50, cx + 60 to cy + 100)

        // A second text watermark, removed with its delete handle.
        click(editor, R.id.text_textView)
        val extra = canvas.children.last() as TextWaterFrameLayout
        val delete = field<FloatArray>(extra, "targetDeletePoint")
        drag(extra, delete[0] to delete[1])
        assertEquals(listOf(text), canvas.children.toList())

        // Image: half the canvas wide, then turned 90 degrees with the bottom-right handle.
        pick(logo) { click(editor, R.id.image_textView) }
        clickWindow(R.id.confirm_textView)
        val image = canvas.children.last() as ImageWaterFrameLayout
        val handle = field<FloatArray>(image, "targetScalePoint")
        drag(image, handle[0] to handle[1], cx - (handle[1] - cy) to cy + (handle[0] - cx))
        assertEquals(90f, field<Float>(image, "degree"), 1f)

        // Tiled: yellow, both titles edited; it goes under the others.
        click(editor, R.id.full_textView)
        swatch(1)
        editText(R.id.main_textView to "版权所有", R.id.secondary_textView to "vx-tester")
        clickWindow(R.id.confirm_textView)
        val full = canvas.getChildAt(0) as FullWaterFrameLayout
        assertEquals(listOf("版权所有", "vx-tester"), listOf(full.mainText, full.secondaryText))

        click(editor, R.id.complete_textView)
        val save = AppRobot.next() as ImageWaterSaveActivity
        tab(save.requireViewById(R.id.way_magicIndicator), "按大小")
        tab(save.requireViewById(R.id.compress_magicIndicator), "720P")
        click(save, R.id.save_album_textView)
        val out = decode(MediaStoreFake.await(1).single())
        assertEquals(listOf(720, 540), listOf(out.width, out.height))

        // Shown sizes times 2.25 (original x1.25, then 720P x1.8): the turned logo stands 80 x 160
        // around the centre, the text 60, 100 below right of it, the yellow tiles cover the rest.
        val s = 1.8f * 1.25f
        val green = { c: Int -> Color.green(c) > 200 && Color.red(c) < 80 }
        assertTrue(out.any(Rect(355, 270 - (85 * s).toInt(), 365, 270 - (75 * s).toInt()), green))
        assertTrue(!out.any(Rect(360 - (75 * s).toInt(), 265, 360 - (65 * s).toInt(), 275), green))
        assertTrue(out.any(Rect((360 + 30 * s).toInt(), (270 + 92 * s).toInt(), (360 + 90 * s).toInt(), (270 + 108 * s).toInt())) {
            Color.red(it) > 90 && Color.green(it) < 80 })
        assertTrue(out.any(Rect(0, 440, 200, 540)) { Color.red(it) > 150 && Color.green(it) > 150 && Color.blue(it) < 110 })

        // WeChat is not installed here: the user is told.
        save.requireViewById<ViewGroup>(R.id.share_platform_layout).getChildAt(0).performClick()
        AppRobot.waitToast("您还未安装微信客户端")

        // A full storage, and an original gone before the export: the user is told each time.
        Robolectric.setupContentProvider(FullMediaStore::class.java, MediaStore.AUTHORITY)
        click(save, R.id.save_album_textView)
        AppRobot.waitToast("图片保存失败")
        photo.delete()
        click(editor, R.id.complete_textView)
        AppRobot.waitToast("导出失败")
    }
}
