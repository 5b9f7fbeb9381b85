/*
 * Exercises the 记录 tab of HomeActivity, whose RecordFragment holds one child page per kind of
 * material. History comes either from parse(), which goes through the app's own parse flow, or
 * from parsed(), which calls the server API directly and then posts NewVideoProcessEvent so the
 * pages reload. Helpers read rows and selections from each page's RecordMaterialAdapter.
 * Assertions compare these with the server's parse logs, saved files and toasts. The @After hook
 * closes any edit-mode drop-down before the next setup.
 */
package com.brirarel.watermark.record

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.brirarel.lib.ui.ImageActivity
import com.brirarel.lib.ui.LoginActivity
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.postEvent
import com.brirarel.watermark.AppRobot
import com.brirarel.watermark.AppRobot.click
import com.brirarel.watermark.AppRobot.clickText
import com.brirarel.watermark.AppRobot.clickWindow
import com.brirarel.watermark.AppRobot.dialog
import com.brirarel.watermark.AppRobot.homeTab
import com.brirarel.watermark.AppRobot.item
import com.brirarel.watermark.AppRobot.tap
import com.brirarel.watermark.AppRobot.waitToast
import com.brirarel.watermark.AppRobot.waitUntil
import com.brirarel.watermark.MediaStoreFake
import com.brirarel.watermark.R
import com.brirarel.watermark.home.HomeActivity
import com.brirarel.watermark.home.HomeRobot
import com.brirarel.watermark.home.HomeRobot.media
import com.brirarel.watermark.home.HomeRobot.page
import com.brirarel.watermark.home.HomeRobot.parse
import com.brirarel.watermark.home.HomeRobot.toastGone
import com.brirarel.watermark.home.NewVideoProcessEvent
import com.brirarel.watermark.image.FullMediaStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.brirarel.lib.R as LibR

/** Home's 记录 tab: the parse history by type, paging, viewing, edit mode, deletes and downloads. */
@RunWith(RobolectricTestRunner::class)
class RecordJobTest {
    /**
     * Set in start() before each test; record and open both read through it.
     */
    private lateinit var home: HomeActivity

    @Before
    fun start() {
        AppRobot.freshInstall()
        home = AppRobot.home()
        HomeRobot.device()
    }

    /** A drop-down left showing would be laid out again when the next test sets up, with no application yet. */
    @After
    fun leaveEditMode() = record.childFragmentManager.fragments.filterIsInstance<RecordMaterialsFragment<*, *>>().forEach { it.dismissPopup() }

    /**
     * Looked up by its class-name tag on every access, so it returns the fragment currently
     * attached to this home.
     */
    private val record get() = home.supportFragmentManager.findFragmentByTag(RecordFragment::class.java.name) as RecordFragment

    /** Opens the 记录 tab, then its page [title]; returns that page's list. */
    private fun <T : Fragment> open(cls: Class<T>, title: String): RecyclerView {
        clickText(homeTab(home, "记录"), title)
        // page(cls) picks the child page of that class; every page keeps its list under the
        // library id list_recyclerView.
        return record.childFragmentManager.page(cls).requireView().requireViewById(LibR.id.list_recyclerView)
    }

    /**
     * Rows are compared by content, which is the media URL on media pages and the copy text on the
     * text page.
     */
    private fun rows(list: RecyclerView) = (list.adapter as RecordMaterialAdapter).data.map { it.content }

    private fun selected(list: RecyclerView) = (list.adapter as RecordMaterialAdapter).selectList.map { it.content }

    /** Parses each shared text on the stand-in through its API with the app's token, as 解析 does; the app is told as after a parse. */
    private fun parsed(vararg texts: String) {
        // One API call per text, in order, so later texts are newer and come first in the
        // newest-first lists.
        texts.forEach { AppRobot.api("api/video", mapOf("link" to it)) }
        postEvent(NewVideoProcessEvent())
    }

    /**
     * The logged-in user's parse logs of one file type; the tests use 1 for videos and 4 for
     * texts.
     */
    private fun serverLogs(fileType: Int) = AppRobot.server.parseLogs.filter { it.owner == UserInfoManager.getUserInfo()!!.userId && it.fileType == fileType }

    @Test
    fun historyListsEachParseAndOpensItsVideoAndImages() {
        // Both parses go through the app's flow, and their result screens are finished so home is
        // on top again.
        parse(home, "视频 ${media("a.mp4")}").finish()
        parse(home, "图片 ${media("b.png")}").finish()

        val videos = open(RecordVideoFragment::class.java, "视频下载")
        waitUntil { rows(videos) == listOf(media("a.mp4")) }
        click(item(videos, 0), R.id.video_sign_imageView)
        assertEquals(media("a.mp4"), AppRobot.next().intent.getStringExtra("videoUrl"))
        val audios = open(RecordAudioFragment::class.java, "音频下载")
        // Audio rows are matched by name: parsing a.mp4 yields an a.mp3 row.
        waitUntil { (audios.adapter as RecordMaterialAdapter).data.map { it.name } == listOf("a.mp3") }
        val texts = open(RecordTextFragment::class.java, "复制文案")
        // Newest first: the image parse came second, so its text 图片 leads.
        waitUntil { rows(texts) == listOf("图片", "视频") }

        val images = open(RecordImageFragment::class.java, "高清图片")
        waitUntil { rows(images) == listOf(media("b.png")) }
        tap(item(images, 0))
        val viewer = AppRobot.next() as ImageActivity
        val root = viewer.window.decorView
        click(root, LibR.id.download_layout)
        toastGone("图片保存成功")
        // The saved image must be a single non-empty file under DCIM/<package name>.
        assertTrue(HomeRobot.saved("DCIM/${AppUtils.getAppPackageName()}").single().length() > 0)
        click(root, LibR.id.share_layout)
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        // A full storage saves nothing, and the user is told so.
        Robolectric.setupContentProvider(FullMediaStore::class.java, MediaStore.AUTHORITY)
        click(root, LibR.id.download_layout)
        waitToast("图片保存失败")

        click(root, LibR.id.function_textView)
        // The report dialog: the first question is picked and submitted, and the server's last
        // report must carry the image URL.
        val report = dialog()!!.window!!.decorView
        tap(item(report.requireViewById(LibR.id.question_recyclerView), 0))
        click(report, LibR.id.commit_textView)
        waitToast("举报成功！")
        assertEquals(media("b.png"), AppRobot.server.reports.last()["imageUrl"])
    }

    @Test
    fun editModeDeletesSelectedRowsAndBatchDownloadsBehindTheGate() {
        // A different ?n= query on each of the three URLs makes each parse its own record.
        parsed(*Array(3) { media("a.mp4") + "?n=$it" })
        val videos = open(RecordVideoFragment::class.java, "视频下载")
        waitUntil { rows(videos).size == 3 }
        // The ids are listed newest first, which is why server ids are sorted in descending order
        // before comparing.
        val ids = (videos.adapter as RecordMaterialAdapter).data.map { it.id }
        // operation_textView enters edit mode, and the tap then selects row 1.
        click(record.requireView(), R.id.operation_textView)
        tap(item(videos, 1))
        // A guest is sent to log in; a phone with no account yet takes over the guest's history.
        clickWindow(R.id.download_textView)
        val login = AppRobot.login(AppRobot.next() as LoginActivity, "13800004000")
        waitUntil { login.isFinishing }
        // After login, the account owns all three history entries.
        assertEquals(ids, serverLogs(1).map { it.id }.sortedDescending())
        // The delete asks for confirmation; afterwards only rows 0 and 2 remain, both on screen
        // and on the server.
        clickWindow(R.id.delete_textView)
        click(dialog()!!.window!!.decorView, LibR.id.message_positive)
        waitUntil { (videos.adapter as RecordMaterialAdapter).data.map { it.id } == listOf(ids[0], ids[2]) }
        assertEquals(listOf(ids[0], ids[2]), serverLogs(1).map { it.id }.sortedDescending())

        // choose_checkBox selects both remaining rows.
        clickWindow(R.id.choose_checkBox)
        assertEquals(2, selected(videos).size)
        // The batch download runs after AppRobot.member(), past the gate named in the test.
        AppRobot.member()
        // A full storage saves nothing, and the batch is told as failed.
        Robolectric.setupContentProvider(FullMediaStore::class.java, MediaStore.AUTHORITY)
        clickWindow(R.id.download_textView)
        waitToast("视频下载失败")
        // With the working media store back, the same batch saves both videos under Download/<app
        // name>.
        MediaStoreFake.install()
        clickWindow(R.id.download_textView)
        waitToast("视频下载完成")
        assertEquals(2, HomeRobot.saved("Download/${AppUtils.getAppName()}").size)
    }

    @Test
    fun audioRowDownloadsAndTextIsCopiedAndDeleted() {
        // Each parsed text gives a copy-text row, and the mp3 link also gives one audio row.
        parsed("文案0 ${media("c.mp3")}", "文案1 ${media("b.png")}")
        val audios = open(RecordAudioFragment::class.java, "音频下载")
        waitUntil { rows(audios).size == 1 }
        AppRobot.member()
        click(item(audios, 0), R.id.download_textView)
        toastGone("音频下载成功")
        assertTrue(HomeRobot.saved("Download/${AppUtils.getAppName()}").single().name.startsWith("audio_"))

        val texts = open(RecordTextFragment::class.java, "复制文案")
        waitUntil { rows(texts) == listOf("文案1", "文案0") }
        // The text page does not show the edit-mode button.
        assertFalse(record.requireView().requireViewById<View>(R.id.operation_textView).isShown)
        // Row 0 is 文案1, the later parse.
        click(item(texts, 0), R.id.copy_textView)
        waitToast("文案复制成功")
        assertEquals("文案1", ClipboardUtils.getText().toString())
        click(item(texts, 0), R.id.delete_textView)
        click(dialog()!!.window!!.decorView, LibR.id.message_positive)
        waitUntil { rows(texts) == listOf("文案0") }
        // After the row delete, the server's type-4 logs hold only 文案0.
        assertEquals(listOf("文案0"), serverLogs(4).map { it.content })
    }

    @Test
    fun listsPageTenAtATimeNewestFirst() {
        // 23 images with distinct queries, so pages of ten give 10, then 20, then 23 rows.
        parsed(*Array(23) { media("b.png") + "?n=$it" })
        val images = open(RecordImageFragment::class.java, "高清图片")
        waitUntil { rows(images).size == 10 }
        // Newest first: ?n=22 down to ?n=13 fill the first page.
        assertEquals((22 downTo 13).map { media("b.png") + "?n=$it" }, rows(images))
        // Reaching the last loaded row, index 9 and then 19, loads the next page: 10 → 20 → 23.
        item(images, 9)
        waitUntil { rows(images).size == 20 }
        item(images, 19)
        waitUntil { rows(images).size == 23 }
        assertEquals((22 downTo 0).map { media("b.png") + "?n=$it" }, rows(images))
    }

    @Test
    fun selectionFollowsTapsSelectAllAndPages() {
        parsed(*Array(12) { media("b.png") + "?n=$it" })
        val images = open(RecordImageFragment::class.java, "高清图片")
        waitUntil { rows(images).size == 10 }
        // Empty selections are refused before the gate.
        item(images, 0).performLongClick()
        // Runs the looper once so the long press takes effect.
        waitUntil { true }
        clickWindow(R.id.delete_textView)
        toastGone("请先选择对应图片")
        clickWindow(R.id.download_textView)
        waitToast("请先选择对应图片")

        // In edit mode a tap selects instead of opening the viewer.
        tap(item(images, 0))
        // Nothing was started: in edit mode the tap only selected row 0.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        assertEquals(listOf(rows(images)[0]), selected(images))
        val all = AppRobot.windowView(R.id.choose_checkBox) as CheckBox
        clickWindow(R.id.choose_checkBox)
        // 全选 selects the ten rows loaded so far.
        assertEquals(10, selected(images).size)
        // Dropping one row keeps the others and unticks 全选.
        tap(item(images, 3))
        assertEquals(9, selected(images).size)
        assertFalse(all.isChecked)
        // Ticking 全选 again selects all ten rows; the two rows the next page adds are not selected,
        // so the box ends unticked.
        clickWindow(R.id.choose_checkBox)
        item(images, 9)
        waitUntil { rows(images).size == 12 }
        assertEquals(10, selected(images).size)
        assertFalse(all.isChecked)

        // Another page leaves edit mode and clears the selection.
        clickText(record.requireView(), "视频下载")
        assertTrue(selected(images).isEmpty())
    }

    @Test
    fun failedDownloadsReportFailure() {
        // Membership is set first, so a failure below comes from the missing files.
        AppRobot.member()
        // A video parsed (with its sound) whose files are gone from the server since.
        parsed(media("gone.mp4"))
        (AppRobot.server.mediaDir.listFiles()!! + AppRobot.server.filesDir.listFiles()!!).filter { it.name.startsWith("gone") }.forEach { it.delete() }
        val videos = open(RecordVideoFragment::class.java, "视频下载")
        waitUntil { rows(videos).size == 1 }
        item(videos, 0).performLongClick()
        clickWindow(R.id.choose_checkBox)
        clickWindow(R.id.download_textView)
        toastGone("视频下载失败")
        // The loading dialog tagged loading must not stay added after the failure.
        assertNull(record.childFragmentManager.page(RecordVideoFragment::class.java).childFragmentManager.findFragmentByTag("loading")?.takeIf { it.isAdded })

        val audios = open(RecordAudioFragment::class.java, "音频下载")
        waitUntil { rows(audios).size == 1 }
        item(audios, 0).performLongClick()
        clickWindow(R.id.choose_checkBox)
        clickWindow(R.id.download_textView)
        waitToast("音频下载失败")
    }
}
