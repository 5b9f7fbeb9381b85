/*
 * Robolectric tests that drive the copywriting screens and view models directly. They cover four
 * areas: the custom type and requirement chips of the create form, how polling view models end (on
 * an answer, an error or a cleared owner), the failure paths of the link extract and watermark
 * save screens, and the highlighted spans and grouped rows of the banned-word check. Screens are
 * launched through AppRobot, acted on by view id, and awaited with waitUntil or waitToast. The
 * polling test stops AppRobot.server and restarts it on the same port to force network errors, and
 * restores it in finally blocks.
 */
package com.brirarel.watermark.copywrite

import android.content.Intent
import android.text.style.BackgroundColorSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.brirarel.watermark.AppRobot
import com.brirarel.watermark.AppRobot.click
import com.brirarel.watermark.AppRobot.item
import com.brirarel.watermark.AppRobot.tap
import com.brirarel.watermark.AppRobot.waitToast
import com.brirarel.watermark.AppRobot.waitUntil
import com.brirarel.watermark.R
import com.brirarel.watermark.home.HomeRobot
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the copywriting jobs rest on: choice views, polling end states, banned-word segments. */
@RunWith(RobolectricTestRunner::class)
class CopywriteRulesTest {

    /**
     * Runs before each test, so every test starts from AppRobot's fresh-install state rather than
     * from whatever an earlier test left.
     */
    @Before
    fun freshInstall() = AppRobot.freshInstall()

    @Test
    fun customChoicesAreAddedRenamedAndClearedAndOnlyShownChoicesStaySelected() {
        val form = AppRobot.launch(CopywriteCreateActivity::class.java)
        val type = form.mDatabind.chooseType
        val require = form.mDatabind.chooseRequire
        // Both chip lists load asynchronously. More than one chip is needed because the last chip
        // is the custom slot that these steps tap.
        waitUntil { type.chips.adapter!!.itemCount > 1 && require.chips.adapter!!.itemCount > 1 }
        // Reads the labels from the BaseQuickAdapter's backing data, so the assertions compare
        // strings rather than views.
        val chips = { v: android.view.View -> (v.chips.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data }

        // Tapping the last chip, the custom slot, opens the custom dialog. An empty entry is
        // refused with a toast and the dialog stays open, so the next custom call types into that
        // same dialog.
        tap(item(type.chips, chips(type).size - 1))
        custom("")
        waitToast("请输入文案类型")
        custom("测评")
        // A confirmed custom type renames the slot in place and becomes the single selection.
        assertEquals("测评", chips(type).last())
        assertEquals("测评", type.selectedOption)
        // Confirming an empty entry on the renamed slot restores the "自定义" label and clears the
        // selection to null.
        tap(item(type.chips, chips(type).size - 1))
        custom("")
        assertEquals("自定义", chips(type).last())
        assertNull(type.selectedOption)

        // After tapping the first requirement chip nothing is selected, so the steps below start
        // from an empty selection.
        tap(item(require.chips, 0))
        assertEquals(emptyList<String>(), require.getSelectedOption())
        // In the multi-choice view a custom entry becomes a new chip before the slot, so the slot
        // stays last: after "押韵" the last two chips are 押韵 and 自定义.
        tap(item(require.chips, chips(require).size - 1))
        custom("押韵")
        assertEquals(listOf("押韵", "自定义"), chips(require).takeLast(2))
        // Tapping that added chip (size - 2) and entering "顺口" renames it, and it is then the only
        // selection.
        tap(item(require.chips, chips(require).size - 2))
        custom("顺口")
        assertEquals(listOf("顺口"), require.getSelectedOption())
        // An empty entry on an added chip removes it entirely, so neither the chip nor its
        // selection remains.
        tap(item(require.chips, chips(require).size - 2))
        custom("")
        assertEquals(emptyList<String>(), require.getSelectedOption())
        assertEquals("自定义", chips(require).last())
        assertTrue("顺口" !in chips(require))

        // A form filled in again: a custom type takes the custom slot; a plain view adds no rows.
        val types = chips(type).size
        // A default that is not one of the loaded types reuses the custom slot. The chip count
        // stays at types, the last chip reads 测评, and 测评 is selected.
        type.setDefaultItem("测评")
        assertEquals(listOf(types, "测评", "测评"), listOf(chips(type).size, chips(type).last(), type.selectedOption))
        // A view given only its own two options, with a default among them, selects that option
        // and adds no custom chip.
        val plain = CopywriteMultiChooseView(form).apply { setAdapterData(mutableListOf("简短", "押韵")); setDefaultItem(listOf("押韵")) }
        assertEquals(listOf(listOf("简短", "押韵"), listOf("押韵")), listOf(chips(plain), plain.getSelectedOption()))
    }

    @Test
    fun pollingEndsOnTheAnswerOrTheFailureReasonAndWaitsAfterAnError() {
        // Home is started and AppRobot.member() is called before the view model sends its create
        // request.
        AppRobot.home().also { AppRobot.member() }
        val vm = CopywriteCreateViewModel()
        vm.createCopywrite(mapOf("theme" to "夏日防晒", "require" to "", "typeName" to "", "wordsNum" to 300, "platformName" to "抖音", "originalContent" to ""))
        // The create call answers with an id, which both polling steps below pass to
        // searchCopywriteResult.
        waitUntil { vm.copywriteIdResult.value != null }
        var polls = 0
        vm.loadingChange.showDialog.observeForever { polls++ }
        // Reset after observing, because observeForever delivers an already-set LiveData value at
        // once.
        polls = 0
        // The port is kept so the server can come back on the same address the app already uses.
        val port = AppRobot.server.port
        AppRobot.server.stop()
        val form = try {
            AppRobot.launch(CopywriteCreateActivity::class.java).also {
                it.mDatabind.editTextContent.setText("夏日防晒")
                click(it, R.id.create_textView)
                // With the server down, tapping create without a platform only shows a toast, so
                // this check runs before any request.
                waitToast("请选择发布平台")
                vm.searchCopywriteResult(vm.copywriteIdResult.value!!)
                val end = System.currentTimeMillis() + 1500
                waitUntil { System.currentTimeMillis() > end }
                // Within 1.5 s there are exactly two loading shows: the first poll and a single
                // retry after its error. The poll therefore waits after an error instead of
                // retrying in a burst.
                assertEquals(2, polls)
            }
        } finally {
            // Restarting in finally keeps the server up for the rest of the test and for later
            // tests, even if an assertion fails.
            AppRobot.server.start(port)
        }
        // Once the server is back, the same poll goes on and ends with the answer. Up to 10 s is
        // allowed.
        waitUntil(10000) { vm.copywriteResult.value != null }
        assertTrue(vm.copywriteResult.value!!.startsWith("【文案】夏日防晒"))

        // A poll whose retry fails too ends with an error and the loading closed; a cleared screen's poll stops.
        val store = androidx.lifecycle.ViewModelStore()
        // Created through a provider on its own store, so store.clear() clears it as a destroyed
        // screen would. A plain constructor call would never be cleared.
        val left = androidx.lifecycle.ViewModelProvider(store, androidx.lifecycle.ViewModelProvider.NewInstanceFactory())[IllegalWordViewModel::class.java]
        var leftPolls = 0
        left.loadingChange.showDialog.observeForever { leftPolls++ }
        AppRobot.server.stop()
        try {
            left.getAiContentStatus(1)
            waitUntil { leftPolls == 1 }
            // The store is cleared after the first poll has shown its loading, while that poll is
            // waiting to retry.
            store.clear()
            // Three other polls run against the stopped server, so their retries fail as well.
            val others = listOf(vm.also { it.searchCopywriteResult(1) }, ExtractViewModel().apply { getAnalysisResult(1) },
                IllegalWordViewModel().apply { getAiContentStatus(1) })
            // Each of these ends by posting false to dismissDialog, which closes its loading.
            waitUntil { others.all { it.loadingChange.dismissDialog.value == false } }
            assertTrue(AppRobot.toast()!!.endsWith("失败"))
            // The cleared view model shows no second poll, so clearing stopped its retry.
            assertEquals(1, leftPolls)
        } finally {
            AppRobot.server.start(port)
        }

        // A theme of a single space counts as empty. It is refused by a toast, and no loading
        // dialog is left open.
        form.mViewModel.createCopywrite(mapOf("theme" to " "))
        waitToast("请输入创作主题")
        assertNull(AppRobot.dialog())
    }

    @Test
    fun aFailedVideoDownloadOrWatermarkEndsWithAnErrorAndOnlyADownloadedVideoIsSaved() {
        // Installs the download service and the media store that the extract and save paths use.
        HomeRobot.device()
        // A media URL for a file the server does not have, so the download fails.
        val url = "http://127.0.0.1:${AppRobot.server.port}/media/gone.mp4"
        val json = """{"cover":"","originalLink":"$url","videoUrls":["$url"],"content":"","musicName":"","urlType":""}"""
        val link = AppRobot.launch(CopywriteFromLinkResultActivity::class.java, Intent().putExtra("materialsInfo", json))
        // Extracting from the link result fails on download. The toast appears and no dialog is
        // left open.
        click(link, R.id.extract_textView)
        waitToast("下载失败")
        assertNull(AppRobot.dialog())

        // localPath points to a cache file that was never written.
        val info = ExtractVideoResult().apply { this.link = url; videoUrl = url; localPath = File(link.cacheDir, "none.mp4").path }
        val result = AppRobot.launch(ExtractFromLinkResultActivity::class.java, Intent().putExtra("extractInfo", info))
        // With the MD5 box checked, saving processes the missing file and fails with a toast
        // instead of saving.
        result.mDatabind.md5CheckBox.isChecked = true
        click(result, R.id.save_album_textView)
        waitToast("视频处理失败")
        assertNull(AppRobot.dialog())
        // An empty localPath means nothing was downloaded, so the save button is not shown.
        info.localPath = ""
        assertFalse(AppRobot.launch(ExtractFromLinkResultActivity::class.java, Intent().putExtra("extractInfo", info)).mDatabind.saveAlbumTextView.isShown)
    }

    @Test
    fun bannedWordSegmentsAreHighlightedAndGroupedByCategory() {
        // 加微信 appears twice, which checks that a repeated word is marked at every occurrence.
        val text = "加微信秒杀，最好的美白霜，加微信"
        val page = AppRobot.launch(IllegalWordCheckActivity::class.java,
            android.content.Intent().putExtras(bundleOf("content" to text)))
        val p = page.mDatabind
        // The test treats the shown retry layout as the sign that the check has finished.
        waitUntil { p.slRetry.isShown }
        val shown = p.contentEditText.text!!
        assertEquals(text, shown.toString())
        // Each banned segment gets one BackgroundColorSpan, in text order, coloured with its
        // Indicator's color. This gives five spans for four distinct words.
        assertEquals(
            listOf("加微信" to Indicator.抖音敏感词, "秒杀" to Indicator.直播间敏感词, "最好" to Indicator.广告法违禁词,
                "美白" to Indicator.美妆保健违禁词, "加微信" to Indicator.抖音敏感词).map { it.first to it.second.color },
            shown.getSpans(0, text.length, BackgroundColorSpan::class.java)
                .map { shown.substring(shown.getSpanStart(it), shown.getSpanEnd(it)) to it.backgroundColor })
        // findViewHolderForAdapterPosition needs every row laid out, and the non-null assertion
        // fails otherwise.
        val groups = (0 until p.rvIllegalWord.adapter!!.itemCount).map { i ->
            val row = p.rvIllegalWord.findViewHolderForAdapterPosition(i)!!.itemView
            row.requireViewById<TextView>(R.id.tvIllegalType).text.toString() to
                row.requireViewById<ViewGroup>(R.id.flowLayout).children.map { it.requireViewById<TextView>(R.id.tvTag).text.toString() }.toList()
        }
        // Each category row lists its words as tags, and repeats are kept: 抖音敏感词 shows 加微信 twice.
        assertEquals(listOf("抖音敏感词" to listOf("加微信", "加微信"), "直播间敏感词" to listOf("秒杀"),
            "广告法违禁词" to listOf("最好"), "美妆保健违禁词" to listOf("美白")), groups)
    }
}
