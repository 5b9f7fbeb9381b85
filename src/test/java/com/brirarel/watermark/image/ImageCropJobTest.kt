package com.brirarel.watermark.image

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.watermark.AppRobot
import com.brirarel.watermark.AppRobot.click
import com.brirarel.watermark.AppRobot.item
import com.brirarel.watermark.AppRobot.pick
import com.brirarel.watermark.AppRobot.tap
import com.brirarel.watermark.MediaStoreFake
import com.brirarel.watermark.R
import com.brirarel.watermark.home.ImageFunction
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** 图片裁剪 (free) from Home: ratio crops, grid splits and photo sizes saved to the gallery. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCropJobTest {

    @Before
    fun freshInstall() = AppRobot.freshInstall()

    /** Size (to 2 px) and colour of the left part (0 red, 1 blue) of a saved piece. */
    private fun Bitmap.look() = listOf(width / 3, height / 3, if (Color.red(getPixel(width / 4, height / 2)) > 128) 0 else 1)

    @Test
    fun cropsSplitsAndPhotoSizesSaveTheirPieces() {
        // 600 x 300: red left half, blue right half.
        val photo = png("wide.png", 600, 300) {
            drawColor(Color.BLUE)
            drawRect(0f, 0f, 300f, 300f, Paint().apply { color = Color.RED })
        }
        val home = home(paid = false)
        pick(photo) { tile(home, ImageFunction.图片裁剪) }
        val crop = AppRobot.next() as ImageCropActivity
        val (ratios, grids, sizes) = crop.supportFragmentManager.fragments.filterIsInstance<ImageCropFunFragment>()
            .map { it.requireView().requireViewById<RecyclerView>(com.brirarel.lib.R.id.list_recyclerView) }
        val tabs = crop.requireViewById<android.view.View>(R.id.crop_fun_tab)
        var saved = 0
        fun save(pieces: Int): List<List<Int>> {
            click(crop, R.id.save_textView)
            saved += pieces
            return MediaStoreFake.await(saved).drop(saved - pieces).map { decode(it).look() }
        }

        tap(item(ratios, 2))
        assertEquals(listOf(listOf(100, 100, 0)), save(1))
        // 九宫格: a centred square cut into 3 x 3, row by row.
        tab(tabs, "图片切割")
        tap(item(grids, 3))
        val nine = save(9)
        assertEquals(List(9) { listOf(33, 33) }, nine.map { it.take(2) })
        assertEquals(listOf(0, 1, 0, 1), listOf(nine[0][2], nine[2][2], nine[6][2], nine[8][2]))
        // Back on 裁剪, the option still shown chosen applies again.
        tab(tabs, "裁剪")
        tap(item(ratios, 2))
        assertEquals(listOf(listOf(100, 100, 0)), save(1))
        // 二宫格: a centred square cut into a left and a right half.
        tab(tabs, "图片切割")
        tap(item(grids, 0))
        assertEquals(listOf(listOf(50, 100, 0), listOf(50, 100, 1)), save(2))
        // 1寸: 5:7.
        tab(tabs, "像素修改")
        tap(item(sizes, 0))
        assertEquals(listOf(listOf(71, 100, 0)), save(1))
        // A full storage saves no piece, and the user is told so.
        tab(tabs, "图片切割")
        tap(item(grids, 0))
        Robolectric.setupContentProvider(FullMediaStore::class.java, MediaStore.AUTHORITY)
        click(crop, R.id.save_textView)
        AppRobot.waitToast("图片保存失败")
    }
}
