package com.brirarel.watermark.copywrite

import android.net.Uri
import android.text.style.BackgroundColorSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.brirarel.lib.ui.LoginActivity
import com.brirarel.watermark.AppRobot
import com.brirarel.watermark.AppRobot.clickWindow
import com.brirarel.watermark.AppRobot.waitToast
import com.brirarel.watermark.AppRobot.waitUntil
import com.brirarel.watermark.AppRobot.windowView
import com.brirarel.watermark.R
import com.brirarel.watermark.home.CopywriteFunction
import com.brirarel.watermark.home.HomeRobot
import com.brirarel.watermark.record.CopywriteRecordType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.FileInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CopywriteJobsTest {

    @Before
    fun freshInstall() = AppRobot.freshInstall()

    @Test
    fun createsCopyFromTheChosenBriefCopiesItAndReopensTheForm() {
        val home = AppRobot.home()
        var form = home.openCopywrite(CopywriteFunction.文案创作) as CopywriteCreateActivity
        form.mDatabind.editTextContent.setText("春季新品连衣裙")
        form.tap(R.id.create_textView)
        val asked = generateSequence { shadowOf(home.application).nextStartedActivity }.map { it.component!!.className }
        assertEquals(setOf(LoginActivity::class.java.name), asked.toSet())

        AppRobot.member()
        val f = form.mDatabind
        waitUntil { listOf(f.chooseType, f.choosePlatform, f.chooseRequire).all { it.chips.adapter!!.itemCount > 1 } }
        f.chooseType.chips.clickItem(2)
        f.choosePlatform.chips.clickItem(2)
        f.chooseRequire.chips.clickItem(1)
        f.chooseRequire.chips.clickItem(f.chooseRequire.chips.adapter!!.itemCount - 1)
        custom("押韵")
        f.chooseNum.chips.clickItem(0)
        f.editTextContent.setText(" ")
        form.tap(R.id.create_textView)
        waitToast("请输入文案内容")
        f.editTextContent.setText("春季新品连衣裙")
        form.tap(R.id.create_textView)

        val result = waitNext() as CopywriteContentActivity
        val text = result.mDatabind.contentTextView.text.toString()
        listOf("春季新品连衣裙", "探店文案", "小红书", "口语化、幽默风趣、押韵").forEach { assertTrue(text, it in text) }
        result.tap(R.id.copy_textView)
        assertEquals(text, ClipboardUtils.getText().toString())

        result.tap(R.id.reCreate_textView)
        form = AppRobot.next() as CopywriteCreateActivity
        val g = form.mDatabind
        waitUntil { listOf(g.chooseType, g.choosePlatform, g.chooseRequire).all { it.chips.adapter!!.itemCount > 1 } }
        assertEquals("探店文案", g.chooseType.selectedOption)
        assertEquals("小红书", g.choosePlatform.selectedOption)
        assertEquals(listOf("口语化", "幽默风趣", "押韵"), g.chooseRequire.getSelectedOption())
        assertEquals("300", g.chooseNum.selectedOption)
        assertRecorded(form, CopywriteRecordType.文案创作, text)
    }

    @Test
    fun rewritesOwnTextForThePlatformAndRereadsItEachTime() {
        val home = AppRobot.home().also { AppRobot.member() }
        val form = home.openCopywrite(CopywriteFunction.文案二创) as CopywriteSecondCreateActivity
        val f = form.mDatabind
        waitUntil { f.choosePlatform.chips.adapter!!.itemCount > 0 && f.chooseRequire.chips.adapter!!.itemCount > 1 }
        form.tap(R.id.create_textView)
        waitToast(f.themeEditText.hint.toString())

        f.themeEditText.setText("我们的面包非常松软。")
        f.choosePlatform.chips.clickItem(1)
        f.chooseRequire.chips.clickItem(3)
        form.tap(R.id.create_textView)
        var text = (waitNext() as CopywriteContentActivity).mDatabind.contentTextView.text.toString()
        listOf("咱们的面包特别松软。", "快手", "突出卖点").forEach { assertTrue(text, it in text) }

        f.themeEditText.setText("但是价格很低。")
        form.tap(R.id.create_textView)
        text = (waitNext() as CopywriteContentActivity).mDatabind.contentTextView.text.toString()
        assertTrue(text, "不过价格很低。" in text)
        assertRecorded(form, CopywriteRecordType.文案二创, text)
    }

    @Test
    fun flagsBannedWordsRewritesThemAndRechecks() {
        val home = AppRobot.home().also { AppRobot.member() }
        val page = home.openCopywrite(CopywriteFunction.违禁词检测) as IllegalWordCheckActivity
        val p = page.mDatabind
        p.contentEditText.setText("全网最好、第一品牌，国家级认证")
        page.tap(R.id.check_textView)
        waitUntil { p.slRetry.isShown }
        assertEquals(3, p.contentEditText.text!!.getSpans(0, 99, BackgroundColorSpan::class.java).size)
        assertEquals("广告法违禁词", p.rvIllegalWord.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.tvIllegalType).text)
        assertEquals("AI 一键修改", p.checkTextView.text)

        page.tap(R.id.check_textView)
        waitUntil { runCatching { windowView(R.id.btnSure) }.isSuccess }
        assertEquals("、，认证", (windowView(R.id.tvContent) as TextView).text)
        clickWindow(R.id.btnSure)
        assertEquals("、，认证", ClipboardUtils.getText().toString())
        assertEquals("、，认证", p.tvAiContent.text)

        p.contentEditText.setText("今天天气不错")
        page.tap(R.id.slRetry)
        waitUntil { runCatching { (windowView(R.id.tvTitle) as TextView).text == "未检测出违禁词" }.getOrDefault(false) }
        assertFalse(p.slRetry.isShown)
        assertEquals("开始检测", p.checkTextView.text)
        assertRecorded(page, CopywriteRecordType.违禁词检测, "今天天气不错")
    }

    @Test
    fun turnsASharedVideoLinkIntoTextSavesTheVideoAndRewritesTheText() {
        val home = AppRobot.home().also { AppRobot.member() }
        HomeRobot.device()
        val url = HomeRobot.media("clip.mp4")
        val input = home.openCopywrite(CopywriteFunction.链接转文案) as CopywriteFromLinkActivity
        input.mDatabind.linkEditText.setText("没有链接的文字")
        input.tap(R.id.extract_textView)
        waitToast("请输入有效链接")
        input.mDatabind.linkEditText.setText(HomeRobot.shareText("still.png"))
        input.tap(R.id.extract_textView)
        val still = waitNext() as CopywriteFromLinkResultActivity
        still.tap(R.id.extract_textView)
        waitToast("未识别到视频，请更换链接")
        still.finish()
        ClipboardUtils.copyText("好看的视频 $url 复制打开")
        input.tap(R.id.copy_imageView)
        input.tap(R.id.extract_textView)

        val video = waitNext() as CopywriteFromLinkResultActivity
        assertEquals(url, video.mDatabind.linkTextView.text)
        video.tap(R.id.extract_textView)
        val result = waitNext(60000) as ExtractFromLinkResultActivity
        val r = result.mDatabind
        assertTrue(r.contentTextView.text.toString(), "秒（mp3）" in r.contentTextView.text)
        result.tap(R.id.copy_title_imageView)
        assertEquals("好看的视频 复制打开", ClipboardUtils.getText().toString())
        result.tap(R.id.copy_link_imageView)
        assertEquals(url, ClipboardUtils.getText().toString())
        assertRecorded(result, CopywriteRecordType.链接转文案, r.contentTextView.text.toString())
        r.contentTextView.setText("我们的视频。")
        result.tap(R.id.copy_layout)
        assertEquals("我们的视频。", ClipboardUtils.getText().toString())
        r.md5CheckBox.isChecked = true
        result.tap(R.id.save_album_textView)
        waitUntil(30000) { r.saveAlbumTextView.text == "已保存到手机" }
        assertEquals(1, HomeRobot.saved("Download/${AppUtils.getAppName()}").size)

        result.tap(R.id.second_layout)
        val second = AppRobot.next() as CopywriteSecondCreateActivity
        waitUntil { second.mDatabind.choosePlatform.chips.adapter!!.itemCount > 0 }
        second.tap(R.id.create_textView)
        val text = (waitNext() as CopywriteContentActivity).mDatabind.contentTextView.text.toString()
        assertTrue(text, "咱们的视频。" in text)
    }

    @Test
    fun turnsAPickedLocalVideoIntoText() {
        val home = AppRobot.home().also { AppRobot.member() }
        val file = File(AppRobot.server.mediaDir, HomeRobot.media("local.mp4").substringAfterLast('/'))
        val uri = Uri.parse("content://media/external/video/media/7")
        shadowOf(home.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
        pick(LocalMedia().apply { path = uri.toString() }) {
            home.requireViewById<RecyclerView>(R.id.copywrite_recyclerView).clickItem(CopywriteFunction.视频转文案.ordinal)
        }
        val page = AppRobot.next() as CopywriteFromLocalActivity
        page.tap(R.id.extract_textView)
        val result = waitNext(60000) as ExtractFromLinkResultActivity
        assertEquals("视频转文案", result.mDatabind.titleLayout.titleTextView.text)
        assertTrue(result.mDatabind.contentTextView.text.toString(), "秒（mp3）" in result.mDatabind.contentTextView.text)
        assertFalse(result.mDatabind.saveAlbumTextView.isShown)
        assertRecorded(result, CopywriteRecordType.视频转文案, result.mDatabind.contentTextView.text.toString())

        result.tap(R.id.second_layout)
        val second = AppRobot.next() as CopywriteSecondCreateActivity
        waitUntil { second.mDatabind.choosePlatform.chips.adapter!!.itemCount > 0 }
        second.tap(R.id.create_textView)
        assertTrue((waitNext() as CopywriteContentActivity).mDatabind.contentTextView.text.startsWith("【语音转文字】"))
    }

    @Test
    fun readsThePrintedTextOfAPickedImage() {
        val home = AppRobot.home().also { AppRobot.member() }
        val png = File(home.cacheDir, "text.png")
        val print = "drawtext=text='HELLO 123':fontsize=56:fontcolor=black:x=20:y=30"
        ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "color=c=white:s=360x120", "-vf", print, "-frames:v", "1", png.path)
            .inheritIO().start().waitFor()
        val page = home.openCopywrite(CopywriteFunction.图片转文案) as CopywriteFromImageActivity
        pick(LocalMedia().apply { path = "content://media/external/images/media/3"; cutPath = png.path; isCut = true }) {
            page.tap(R.id.out_textView)
        }
        val result = waitNext(60000) as CopywriteFromImageResultActivity
        assertEquals("HELLO 123", result.mDatabind.contentTextView.text.toString())
        assertRecorded(page, CopywriteRecordType.图片转文案, "HELLO 123")
        result.mDatabind.contentTextView.setText("HELLO 1234")
        result.tap(R.id.create_textView)
        assertEquals("HELLO 1234", ClipboardUtils.getText().toString())

        result.tap(R.id.second_layout)
        val second = AppRobot.next() as CopywriteSecondCreateActivity
        assertEquals("HELLO 1234", second.mDatabind.themeEditText.text.toString())
        assertTrue(second.mDatabind.ivOrigin.drawable != null)
    }
}
