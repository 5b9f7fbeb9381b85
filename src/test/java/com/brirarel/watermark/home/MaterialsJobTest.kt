/*
 * Robolectric tests of Home's share-link flow. A link, typed or pasted from the clipboard offer,
 * is parsed into ObtainMaterialsActivity, whose video, audio, image and text tabs preview, save to
 * external storage, or copy to the clipboard. HomeRobot creates media files on the server, fills
 * the link field, and installs the download service and media store. Saving is exercised after
 * AppRobot.member(). Each refusal is checked by its toast and by no activity having started.
 */
package com.brirarel.watermark.home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.brirarel.watermark.AppRobot
import com.brirarel.watermark.AppRobot.click
import com.brirarel.watermark.AppRobot.clickText
import com.brirarel.watermark.AppRobot.dialog
import com.brirarel.watermark.AppRobot.item
import com.brirarel.watermark.AppRobot.tap
import com.brirarel.watermark.AppRobot.waitToast
import com.brirarel.watermark.AppRobot.waitUntil
import com.brirarel.watermark.R
import com.brirarel.watermark.home.HomeRobot.media
import com.brirarel.watermark.home.HomeRobot.page
import com.brirarel.watermark.home.HomeRobot.parse
import com.brirarel.watermark.home.HomeRobot.shareText
import com.brirarel.watermark.home.HomeRobot.toastGone
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Home's share-link jobs: parse a link (typed or from the clipboard), then preview, save or copy what it holds. */
@RunWith(RobolectricTestRunner::class)
class MaterialsJobTest {
    /**
     * Directory under external storage where downloaded video and audio files are expected.
     */
    private val downloads = "Download/去水印"

    /**
     * Runs before each test, so every test starts from AppRobot's fresh-install state.
     */
    @Before
    fun freshInstall() = AppRobot.freshInstall()

    /**
     * Pops the next started activity from the shadow application. Null means nothing was started
     * since the last pop.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * page requires exactly one fragment of the class and throws if there are none or several. The
     * fragment's view is returned.
     */
    private fun ObtainMaterialsActivity.tab(cls: Class<out Fragment>) = supportFragmentManager.page(cls).requireView()

    @Test
    fun typedLinkFillsTheTabsAndAMemberSavesVideoAndAudio() {
        // device() must come before parsing so that the save buttons below have a download service
        // and a media store.
        val materials = parse(AppRobot.home().also { HomeRobot.device() }, shareText("a.mp4"))
        val video = materials.tab(MaterialsVideoFragment::class.java)
        val audio = materials.tab(MaterialsAudioFragment::class.java)
        val videos = video.requireViewById<RecyclerView>(R.id.video_recyclerView)
        // The parsed link holds one video URL, so the list has one row.
        assertEquals(1, videos.adapter!!.itemCount)
        assertTrue(audio.requireViewById<View>(R.id.audio_imageView).visibility == View.VISIBLE)
        // The text tab shows the share text with the link removed: "看看 {url} 复制打开" becomes "看看
        // 复制打开".
        assertEquals("看看 复制打开", materials.tab(MaterialsTextFragment::class.java).requireViewById<TextView>(R.id.content_textView).text.toString())

        click(item(videos, 0), R.id.play_imageView)
        // The play button opens the player with the same media URL that the server serves.
        assertEquals(media("a.mp4"), AppRobot.next().intent.getStringExtra("videoUrl"))

        AppRobot.member()
        click(video, R.id.save_textView)
        // The toast is waited out, because a toast left showing would make the next toast check
        // close early.
        toastGone("视频下载完成")
        val saved = HomeRobot.saved(downloads).single()
        assertTrue(saved.name.matches(Regex("video_\\d+\\.mp4")))
        // The saved file has the same byte length as the server's file, so the whole video was
        // written.
        assertEquals(File(AppRobot.server.mediaDir, "a.mp4").length(), saved.length())

        click(audio, R.id.save_textView)
        // Audio reports through a dialog rather than a toast. windowView throws until that window
        // exists, hence runCatching.
        waitUntil { runCatching { AppRobot.windowView(R.id.tvContent) }.isSuccess }
        assertEquals("音频已下载至$downloads", (AppRobot.windowView(R.id.tvContent) as TextView).text.toString())
        assertTrue(HomeRobot.saved(downloads).any { it.name.matches(Regex("audio_\\d+\\.mp3")) && it.length() > 0 })
    }

    /** Native graphics, so a file that is no image fails to decode as on a device. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun imagesAreSelectedAndSavedAndTheCaptionCopied() {
        val home = AppRobot.home().also { HomeRobot.device() }
        val materials = parse(home, shareText("b.png"))
        val images = materials.tab(MaterialsImageFragment::class.java)
        val list = images.requireViewById<RecyclerView>(R.id.image_recyclerView)
        val selectAll = images.requireViewById<View>(R.id.select_all_textView)
        // Tapping the only image selects it, and with every image selected the select-all control
        // is marked.
        tap(item(list, 0))
        assertTrue(selectAll.isSelected)
        assertTrue(item(list, 0).requireViewById<View>(R.id.delete_check_imageView).isShown)

        AppRobot.member()
        click(images, R.id.save_textView)
        toastGone("图片保存成功")
        // Images are saved under DCIM in a folder named after the package. The one file must not
        // be empty.
        assertTrue(HomeRobot.saved("DCIM/${AppUtils.getAppPackageName()}").single().length() > 0)
        // After a save the selection is cleared, so select-all is no longer marked.
        assertFalse(selectAll.isSelected)

        click(materials.tab(MaterialsTextFragment::class.java), R.id.save_textView)
        waitToast("文案已复制")
        // The copied caption is the share text without its link.
        assertEquals("看看 复制打开", ClipboardUtils.getText().toString())

        // An image that fails to load is reported and the button comes back.
        File(AppRobot.server.mediaDir, "bad.png").writeText("x")
        val bad = parse(home, shareText("bad.png")).tab(MaterialsImageFragment::class.java)
        tap(item(bad.requireViewById(R.id.image_recyclerView), 0))
        click(bad, R.id.save_textView)
        toastGone("图片保存失败")
        // After the failure, the button returns to its idle label.
        assertEquals("保存到手机", bad.requireViewById<TextView>(R.id.save_textView).text.toString())
    }

    @Test
    fun clipboardLinkIsOfferedAndPasted() {
        val text = shareText("a.mp4")
        // The clipboard is filled before Home starts, so Home finds the link as it opens and
        // offers it in a dialog.
        ClipboardUtils.copyText(text)
        val home = AppRobot.home()
        waitUntil { dialog() != null }
        // Pasting fills the link field, empties the clipboard and opens the materials screen.
        click(dialog()!!.window!!.decorView, R.id.paste_textView)
        assertEquals(text, home.requireViewById<TextView>(R.id.link_editText).text.toString())
        assertEquals("", ClipboardUtils.getText().toString())
        val materials = AppRobot.next() as ObtainMaterialsActivity
        // The parse must yield the pasted link's video.
        waitUntil { materials.mViewModel.materialsResult.value?.videoUrls == listOf(media("a.mp4")) }
    }

    @Test
    fun emptyFieldFailedParseAndEmptyTabsAreRefused() {
        val home = AppRobot.home()
        // An empty field is refused by a toast, and nothing is started.
        click(home.window.decorView, R.id.parse_textView)
        toastGone("请输入视频链接")
        assertNull(started())

        // Keeps the server's address but names a file it lacks, so the parse fails.
        home.requireViewById<TextView>(R.id.link_editText).text = "看看 ${media("b.png").replace("b.png", "none.mp4")}"
        click(home.window.decorView, R.id.parse_textView)
        val failed = AppRobot.next() as ObtainMaterialsActivity
        toastGone("解析失败，暂不支持该链接")
        // After the failed parse there is no materials result.
        assertNull(failed.mViewModel.materialsResult.value)

        // An image link has no video or audio, and no image is selected yet: each is refused before the gate.
        val materials = parse(home, shareText("b.png"))
        // Each empty tab is refused by its own toast before any membership check, so no activity
        // starts.
        click(materials.tab(MaterialsVideoFragment::class.java), R.id.save_textView)
        toastGone("暂无视频资源")
        click(materials.tab(MaterialsAudioFragment::class.java), R.id.save_textView)
        toastGone("没有音频素材")
        click(materials.tab(MaterialsImageFragment::class.java), R.id.save_textView)
        waitToast("请选择要下载的图片")
        assertNull(started())
    }

    @Test
    fun newbieGuideOpensAndCloses() {
        val home = AppRobot.home()
        // The help link opens the guide, and its back button finishes it.
        click(home.window.decorView, R.id.copy_help_textView)
        val guide = AppRobot.next() as CopyNewerGuideActivity
        assertEquals("新手指导", guide.requireViewById<TextView>(R.id.title_textView).text.toString())
        clickText(guide.window.decorView, "返回")
        assertTrue(guide.isFinishing)
    }
}
