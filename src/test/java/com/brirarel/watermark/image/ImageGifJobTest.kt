package com.brirarel.watermark.image

import android.graphics.Color
import android.graphics.Paint
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.watermark.AppRobot
import com.brirarel.watermark.AppRobot.click
import com.brirarel.watermark.AppRobot.clickWindow
import com.brirarel.watermark.AppRobot.item
import com.brirarel.watermark.AppRobot.pick
import com.brirarel.watermark.AppRobot.tap
import com.brirarel.watermark.MediaStoreFake
import com.brirarel.watermark.R
import com.brirarel.watermark.home.ImageFunction
import com.yalantis.ucrop.view.OverlayView
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import javax.imageio.metadata.IIOMetadataNode
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** 图片转GIF from Home: the GIFs saved are read back with javax.imageio. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageGifJobTest {

    @Before
    fun freshInstall() = AppRobot.freshInstall()

    /** Frames, delay (1/100 s) and loop count (null: plays once) of a GIF file. */
    private class Gif(file: File) {
        val frames: List<BufferedImage>
        val delay: Int
        val loop: Int?

        init {
            val reader = ImageIO.getImageReadersByFormatName("gif").next()
            reader.input = ImageIO.createImageInputStream(file)
            frames = (0 until reader.getNumImages(true)).map { reader.read(it) }
            val tree = reader.getImageMetadata(0).getAsTree("javax_imageio_gif_image_1.0") as IIOMetadataNode
            delay = (tree.getElementsByTagName("GraphicControlExtension").item(0) as IIOMetadataNode).getAttribute("delayTime").toInt()
            loop = (tree.getElementsByTagName("ApplicationExtension").item(0) as IIOMetadataNode?)
                ?.let { (it.userObject as ByteArray).let { b -> (b[1].toInt() and 0xFF) or (b[2].toInt() and 0xFF shl 8) } }
        }
    }

    /** 0 red, 1 green, 2 blue: the strongest channel of a bright pixel, or -1. */
    private fun hue(argb: Int) = listOf(Color.red(argb), Color.green(argb), Color.blue(argb))
        .let { c -> if (Color.alpha(argb) < 128 || c.max() < 128) -1 else c.indexOf(c.max()) }

    @Test
    fun framesSpeedOrderSizeCropRotationAndMirrorMakeTheGif() {
        // Three wide frames, each with its colour in the top-right quarter only.
        val photos = listOf(Color.RED, Color.GREEN, Color.BLUE).mapIndexed { i, c ->
            png("frame$i.png", 200, 100) { drawColor(Color.BLACK); drawRect(100f, 0f, 200f, 50f, Paint().apply { color = c }) }
        }
        tile(home(paid = true), ImageFunction.图片转GIF)
        val mode = AppRobot.next() as ImageAiModeActivity
        pick(*photos.take(2).toTypedArray()) { click(mode, R.id.out_textView) }
        val editor = AppRobot.next() as Image2GIFActivity
        // Picking again replaces the frames, and the label counts the new ones.
        pick(*photos.toTypedArray()) { click(editor, R.id.edit_imageView) }
        assertEquals("3张/3.00秒", editor.requireViewById<TextView>(R.id.duration_textView).text)
        seek(editor.requireViewById(R.id.speed_seekBar) as SeekBar, 50)
        assertEquals("3张/1.50秒", editor.requireViewById<TextView>(R.id.duration_textView).text)
        click(editor, R.id.desc_textView)
        click(editor, R.id.pixel_textView)
        clickWindow(R.id.px_320_textView)

        // Without a crop: 320 px squares, the photo fitted in, last picture first.
        click(editor, R.id.complete_textView)
        val plain = AppRobot.next() as Image2GIFSaveActivity
        tab(plain.requireViewById(R.id.cycle_magicIndicator), "2次")
        tab(plain.requireViewById(R.id.compress_magicIndicator), "高清")
        click(plain, R.id.save_album_textView)
        AppRobot.waitToast("动图保存成功")
        Gif(MediaStoreFake.await(1)[0]).run {
            assertEquals(listOf(50, 2), listOf(delay, loop))
            assertEquals(listOf(2, 1, 0), frames.map { hue(it.getRGB(240, 120)) })
            assertEquals(listOf(320, 320, -1), listOf(frames[0].width, frames[0].height, hue(frames[0].getRGB(80, 120))))
        }
        plain.finish()

        // Crop screen: turn left and mirror, reset, then turn right, mirror and crop square.
        click(editor, R.id.crop_imageView)
        val crop = AppRobot.next() as Image2GifCropActivity
        val (ratios, turns) = crop.supportFragmentManager.fragments.filterIsInstance<GifCropFunFragment>()
            .map { it.requireView().requireViewById<RecyclerView>(com.brirarel.lib.R.id.list_recyclerView) }
        tab(crop.requireViewById(R.id.type_magicIndicator), "旋转")
        tap(item(turns, 0))
        tap(item(turns, 1))
        tab(crop.requireViewById(R.id.type_magicIndicator), "重置")
        click(AppRobot.dialog()!!.window!!.decorView, com.brirarel.lib.R.id.message_positive)
        tap(item(turns, 2))
        tap(item(turns, 1))
        tap(item(ratios, 1))
        // The square stays square when its corner is dragged.
        val overlay = crop.requireViewById<OverlayView>(R.id.view_overlay)
        overlay.cropViewRect.run { drag(overlay, right to bottom, right - 40 to bottom - 10) }
        click(crop, R.id.confirm_textView)
        val side = GifConvertUtil.showRectF!!.width().toInt()
        assertEquals(side, GifConvertUtil.showRectF!!.height().toInt())

        click(editor, R.id.complete_textView)
        val save = AppRobot.next() as Image2GIFSaveActivity
        // A GIF that could not be written is reported and not kept: the next save builds it again.
        File(save.cacheDir, "gif").run { deleteRecursively(); createNewFile() }
        click(save, R.id.save_album_textView)
        AppRobot.waitToast("动图生成失败")
        File(save.cacheDir, "gif").delete()
        click(save, R.id.save_album_textView)
        Gif(MediaStoreFake.await(2)[1]).run {
            assertEquals(listOf(3, side, side), listOf(frames.size, frames[0].width, frames[0].height))
            // Turned right and mirrored (a transpose), the top-right quarter comes bottom left.
            val blue = (0 until side).flatMap { x -> (0 until side).map { y -> x to y } }.filter { (x, y) -> hue(frames[0].getRGB(x, y)) == 2 }
            val (xs, ys) = blue.map { it.first } to blue.map { it.second }
            assertTrue("${xs.min()}..${xs.max()} x ${ys.min()}..${ys.max()} of $side",
                xs.max() < side / 2 + 2 && ys.min() > side / 2 - 2)
        }
        // A changed option builds the GIF again.
        tab(save.requireViewById(R.id.cycle_magicIndicator), "无限")
        click(save, R.id.save_album_textView)
        assertEquals(0, Gif(MediaStoreFake.await(3)[2]).loop)

        // 帧序列: the frames as PNGs, in order; sharing tells WeChat is missing.
        tab(save.requireViewById(R.id.type_magicIndicator), "帧序列")
        click(save, R.id.save_album_textView)
        val pngs = MediaStoreFake.await(6).drop(3).map { decode(it) }
        assertEquals(listOf(side, side, side), pngs.map { it.width })
        save.requireViewById<android.view.ViewGroup>(R.id.share_platform_layout).getChildAt(0).performClick()
        AppRobot.waitToast("您还未安装微信客户端")

        // Playback ends with the editor.
        val player = Robolectric.buildActivity(Image2GIFActivity::class.java, editor.intent).setup()
        click(player.get(), R.id.play_imageView)
        val playing = field<Job>(player.get(), "playJob")
        assertTrue(playing.isActive)
        player.pause().stop().destroy()
        assertTrue(playing.isCancelled)
    }
}
