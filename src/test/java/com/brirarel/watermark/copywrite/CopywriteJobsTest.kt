/*
 * Runs each copywriting feature end to end on Robolectric, starting from a fresh install and going
 * through Home as a paid member. Every test drives screens with AppRobot and waits for each next
 * activity with AppRobot.next. It checks what the screens show, what they copy to the clipboard
 * and what sent() contains, and usually finishes with assertRecorded for the feature's record
 * type. The chip lists fill in later, so tests wait on adapter item counts before tapping
 * positions.
 */
package com.brirarel.watermark.copywrite

import android.net.Uri
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.brirarel.watermark.AppRobot
import com.brirarel.watermark.AppRobot.click
import com.brirarel.watermark.AppRobot.clickWindow
import com.brirarel.watermark.AppRobot.item
import com.brirarel.watermark.AppRobot.pick
import com.brirarel.watermark.AppRobot.tap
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

    /**
     * Empties the app's stores and the user, and points the app at this sandbox's server, so that
     * tests do not see each other's state.
     */
    @Before
    fun freshInstall() = AppRobot.freshInstall()

    @Test
    fun createsCopyFromTheChosenBriefCopiesItAndReopensTheForm() {
        // member makes the user paid on the server and waits until the app sees the user as VIP.
        val home = AppRobot.home().also { AppRobot.member() }
        var form = home.openCopywrite(CopywriteFunction.文案创作) as CopywriteCreateActivity
        val f = form.mDatabind
        // Each list must hold more than one option so that the positions tapped below exist.
        waitUntil { listOf(f.chooseType, f.choosePlatform, f.chooseRequire).all { it.chips.adapter!!.itemCount > 1 } }
        tap(item(f.chooseType.chips, 2))
        tap(item(f.choosePlatform.chips, 2))
        tap(item(f.chooseRequire.chips, 1))
        tap(item(f.chooseRequire.chips, f.chooseRequire.chips.adapter!!.itemCount - 1))
        // The word passed to custom shows up as the third requirement, both in sent() and in the
        // reopened form.
        custom("押韵")
        tap(item(f.chooseNum.chips, 0))
        // A text of only a space is rejected with 请输入文案内容, so blank input counts as empty.
        f.editTextContent.setText(" ")
        click(form, R.id.create_textView)
        waitToast("请输入文案内容")
        f.editTextContent.setText("春季新品连衣裙")
        click(form, R.id.create_textView)

        val result = AppRobot.next() as CopywriteContentActivity
        val text = result.mDatabind.contentTextView.text.toString()
        // Passing sent() as the message prints it when a phrase is missing; the picked
        // requirements arrive joined with commas.
        listOf("春季新品连衣裙", "探店文案", "小红书", "口语化,幽默风趣,押韵").forEach { assertTrue(sent(), it in sent()) }
        click(result, R.id.copy_textView)
        // The copy button must put exactly the shown result on the clipboard.
        assertEquals(text, ClipboardUtils.getText().toString())

        click(result, R.id.reCreate_textView)
        // Regenerating opens a new form, which must come back with every earlier choice, including
        // 300 from the first count chip.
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
        // With no theme text, the toast repeats the field's hint.
        click(form, R.id.create_textView)
        waitToast(f.themeEditText.hint.toString())

        f.themeEditText.setText("我们的面包非常松软。")
        // Platform position 1 and requirement position 3 are expected in sent() as 快手 and 突出卖点.
        tap(item(f.choosePlatform.chips, 1))
        tap(item(f.chooseRequire.chips, 3))
        click(form, R.id.create_textView)
        AppRobot.next()
        listOf("我们的面包非常松软。", "快手", "突出卖点").forEach { assertTrue(sent(), it in sent()) }

        // The same form is submitted again with new text, which must reach sent(); this shows the
        // field is read on each tap, not once.
        f.themeEditText.setText("但是价格很低。")
        click(form, R.id.create_textView)
        val text = (AppRobot.next() as CopywriteContentActivity).mDatabind.contentTextView.text.toString()
        assertTrue(sent(), "但是价格很低。" in sent())
        assertRecorded(form, CopywriteRecordType.文案二创, text)
    }

    @Test
    fun flagsBannedWordsRewritesThemAndRechecks() {
        val home = AppRobot.home().also { AppRobot.member() }
        val page = home.openCopywrite(CopywriteFunction.违禁词检测) as IllegalWordCheckActivity
        val p = page.mDatabind
        p.contentEditText.setText("全网最好、第一品牌，国家级认证")
        click(page, R.id.check_textView)
        // A flagged text shows the retry button and turns the check button into AI 一键修改.
        waitUntil { p.slRetry.isShown }
        assertEquals("AI 一键修改", p.checkTextView.text)

        // Tapping the same button now asks for the rewrite; windowView throws until the popup with
        // btnSure exists, hence runCatching.
        click(page, R.id.check_textView)
        waitUntil { runCatching { windowView(R.id.btnSure) }.isSuccess }
        // The rewrite drops the flagged phrases: 全网最好、第一品牌，国家级认证 becomes 、，认证.
        assertEquals("、，认证", (windowView(R.id.tvContent) as TextView).text)
        // Confirming copies the rewrite and also shows it in tvAiContent.
        clickWindow(R.id.btnSure)
        assertEquals("、，认证", ClipboardUtils.getText().toString())
        assertEquals("、，认证", p.tvAiContent.text)

        p.contentEditText.setText("今天天气不错")
        // Rechecking clean text reports no banned words, hides retry and resets the button label.
        click(page, R.id.slRetry)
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
        // Text with no link is refused with 请输入有效链接.
        input.mDatabind.linkEditText.setText("没有链接的文字")
        click(input, R.id.extract_textView)
        waitToast("请输入有效链接")
        // A share text for a still image opens the result page, but extracting there finds no
        // video.
        input.mDatabind.linkEditText.setText(HomeRobot.shareText("still.png"))
        click(input, R.id.extract_textView)
        val still = AppRobot.next() as CopywriteFromLinkResultActivity
        click(still, R.id.extract_textView)
        waitToast("未识别到视频，请更换链接")
        still.finish()
        // The link now comes from the clipboard through copy_imageView, surrounded by other words.
        ClipboardUtils.copyText("好看的视频 $url 复制打开")
        click(input, R.id.copy_imageView)
        click(input, R.id.extract_textView)

        val video = AppRobot.next() as CopywriteFromLinkResultActivity
        assertEquals(url, video.mDatabind.linkTextView.text)
        click(video, R.id.extract_textView)
        val result = AppRobot.next() as ExtractFromLinkResultActivity
        val r = result.mDatabind
        assertTrue(r.contentTextView.text.toString(), "秒（mp3）" in r.contentTextView.text)
        click(result, R.id.copy_title_imageView)
        // The title copy is the shared text without the URL, with the spaces around it closed to
        // one.
        assertEquals("好看的视频 复制打开", ClipboardUtils.getText().toString())
        click(result, R.id.copy_link_imageView)
        assertEquals(url, ClipboardUtils.getText().toString())
        assertRecorded(result, CopywriteRecordType.链接转文案, r.contentTextView.text.toString())
        // After the result is edited, copy_layout copies the edited text, not the extracted one.
        r.contentTextView.setText("我们的视频。")
        click(result, R.id.copy_layout)
        assertEquals("我们的视频。", ClipboardUtils.getText().toString())
        r.md5CheckBox.isChecked = true
        click(result, R.id.save_album_textView)
        waitUntil(30000) { r.saveAlbumTextView.text == "已保存到手机" }
        // Exactly one file lands under Download/ plus the app's name once the label reads 已保存到手机.
        assertEquals(1, HomeRobot.saved("Download/${AppUtils.getAppName()}").size)

        // Second creation starts from the edited text, which must reach sent().
        click(result, R.id.second_layout)
        val second = AppRobot.next() as CopywriteSecondCreateActivity
        waitUntil { second.mDatabind.choosePlatform.chips.adapter!!.itemCount > 0 }
        click(second, R.id.create_textView)
        AppRobot.next()
        assertTrue(sent(), "我们的视频。" in sent())
    }

    @Test
    fun turnsAPickedLocalVideoIntoText() {
        val home = AppRobot.home().also { AppRobot.member() }
        // The picked video is read from the server's media dir, by the last path segment of its
        // URL.
        val file = File(AppRobot.server.mediaDir, HomeRobot.media("local.mp4").substringAfterLast('/'))
        val uri = Uri.parse("content://media/external/video/media/7")
        // Reading the picked content uri through the resolver yields that file's bytes.
        shadowOf(home.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
        pick(LocalMedia().apply { path = uri.toString() }) {
            // Tapping the feature in Home's grid at its enum position opens the picker.
            tap(item(home.requireViewById(R.id.copywrite_recyclerView), CopywriteFunction.视频转文案.ordinal))
        }
        val page = AppRobot.next() as CopywriteFromLocalActivity
        click(page, R.id.extract_textView)
        val result = AppRobot.next() as ExtractFromLinkResultActivity
        assertEquals("视频转文案", result.mDatabind.titleLayout.titleTextView.text)
        assertTrue(result.mDatabind.contentTextView.text.toString(), "秒（mp3）" in result.mDatabind.contentTextView.text)
        // For a local video, the save-to-album button is not shown.
        assertFalse(result.mDatabind.saveAlbumTextView.isShown)
        assertRecorded(result, CopywriteRecordType.视频转文案, result.mDatabind.contentTextView.text.toString())

        click(result, R.id.second_layout)
        val second = AppRobot.next() as CopywriteSecondCreateActivity
        waitUntil { second.mDatabind.choosePlatform.chips.adapter!!.itemCount > 0 }
        click(second, R.id.create_textView)
        assertTrue((AppRobot.next() as CopywriteContentActivity).mDatabind.contentTextView.text.startsWith("【语音转文字】"))
    }

    @Test
    fun readsThePrintedTextOfAPickedImage() {
        val home = AppRobot.home().also { AppRobot.member() }
        val png = File(home.cacheDir, "text.png")
        val print = "drawtext=text='HELLO 123':fontsize=56:fontcolor=black:x=20:y=30"
        // ffmpeg on the PATH renders a white 360×120 PNG with HELLO 123 in black; check fails the
        // test if it exits non-zero.
        check(ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "color=c=white:s=360x120", "-vf", print, "-frames:v", "1", png.path)
            .inheritIO().start().waitFor() == 0)
        val page = home.openCopywrite(CopywriteFunction.图片转文案) as CopywriteFromImageActivity
        // The pick is marked as cropped, with cutPath pointing at the rendered PNG.
        pick(LocalMedia().apply { path = "content://media/external/images/media/3"; cutPath = png.path; isCut = true }) {
            click(page, R.id.out_textView)
        }
        val result = AppRobot.next() as CopywriteFromImageResultActivity
        assertEquals("HELLO 123", result.mDatabind.contentTextView.text.toString())
        assertRecorded(page, CopywriteRecordType.图片转文案, "HELLO 123")
        result.mDatabind.contentTextView.setText("HELLO 1234")
        click(result, R.id.create_textView)
        assertEquals("HELLO 1234", ClipboardUtils.getText().toString())

        click(result, R.id.second_layout)
        val second = AppRobot.next() as CopywriteSecondCreateActivity
        // Second creation receives the edited text and shows the original image.
        assertEquals("HELLO 1234", second.mDatabind.themeEditText.text.toString())
        assertTrue(second.mDatabind.ivOrigin.drawable != null)
    }
}
