/*
 * Checks the copy-writing history screen opened from 我的 against records seeded on the test server.
 * Records go straight into AppRobot.server with the JSON params each record type stores. The test
 * then visits each tab of CopywriteRecordActivity, opens its newest row and checks which screen
 * opens. Last, edit mode deletes one row, and the server's remaining rows are compared. The list
 * helper finds the shown page's RecyclerView through its ViewPager2 fragment tag.
 */
package com.brirarel.watermark.record

import android.app.Activity
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.watermark.AppRobot
import com.brirarel.watermark.AppRobot.click
import com.brirarel.watermark.AppRobot.clickText
import com.brirarel.watermark.AppRobot.homeTab
import com.brirarel.watermark.AppRobot.item
import com.brirarel.watermark.AppRobot.waitUntil
import com.brirarel.watermark.R
import com.brirarel.watermark.copywrite.CopywriteContentActivity
import com.brirarel.watermark.copywrite.CopywriteFromImageResultActivity
import com.brirarel.watermark.copywrite.IllegalWordCheckActivity
import com.brirarel.watermark.copywrite.shownRecords
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 文案历史记录 from 我的: the records of each kind, reopening one, deleting selected ones. */
@RunWith(RobolectricTestRunner::class)
class CopywriteRecordJobTest {

    @Before
    fun freshInstall() = AppRobot.freshInstall()

    @Test
    fun listsEachKindReopensARecordAndDeletesTheSelected() {
        val home = AppRobot.home().also { AppRobot.member() }
        // What the six jobs leave on the stand-in: the result and the request that made it.
        val user = UserInfoManager.getUserInfo()!!.userId
        // One entry per record type, ids 1 to 6, each pairing the type with the request JSON a
        // record of that type keeps.
        val made = listOf(
            1 to """{"theme":"防晒","require":"口语化","typeName":"种草文案","wordsNum":300,"platformName":"抖音","originalContent":""}""",
            2 to """{"originalContent":"原文","theme":"原文","require":"","platformName":"快手","supplementaryContent":"","aiContent":""}""",
            3 to """{"content":"全网最好"}""", 4 to """{"fileUrl":"","format":"mp3","recordType":4}""",
            5 to """{"fileUrl":"","format":"mp3","recordType":5}""", 6 to """{"images":""}""")
        // This older type-1 record is added first, so the 文案创作 tab holds two rows with 记录1 on top.
        AppRobot.server.addCopyRecord(user, 1, "旧文案", made[0].second)
        // ids holds the server id of each new record in type order, so ids[0] is 记录1.
        val ids = made.map { (type, params) -> AppRobot.server.addCopyRecord(user, type, "记录$type", params) }
        clickText(homeTab(home, "我的"), "文案历史记录")
        val records = AppRobot.next() as CopywriteRecordActivity

        // Expected screen per type, read by CopywriteRecordType ordinal, so this order must follow
        // the enum's.
        val opens = listOf(CopywriteContentActivity::class.java, CopywriteContentActivity::class.java, IllegalWordCheckActivity::class.java,
            CopywriteContentActivity::class.java, CopywriteContentActivity::class.java, CopywriteFromImageResultActivity::class.java)
        CopywriteRecordType.entries.forEach { type ->
            clickText(records.window.decorView, type.name)
            // Newest first: the record added last for each type heads its tab.
            assertEquals("记录${type.id}", shownRecords(records).first())
            click(item(list(records), 0), R.id.slRecord)
            val screen: Activity = AppRobot.next()
            assertEquals(opens[type.ordinal], screen.javaClass)
            // The illegal-word screen shows the record in an editable field; the others show it in
            // a text view.
            assertEquals("记录${type.id}", screen.requireViewById<android.widget.TextView>(
                if (type == CopywriteRecordType.违禁词检测) R.id.content_editText else R.id.content_textView).text.toString())
            screen.finish()
        }

        clickText(records.window.decorView, CopywriteRecordType.文案创作.name)
        // function_textView enters edit mode; row 1 is 旧文案 and row 0 is 记录1.
        click(records, R.id.function_textView)
        click(item(list(records), 1), R.id.slRecord)
        // With 全选 on, a tap drops just that row.
        click(records, R.id.btnCheckAll)
        // Unticking row 0 after 全选 leaves only 旧文案 selected, so the delete removes it and 记录1
        // stays.
        click(item(list(records), 0), R.id.slRecord)
        click(records, R.id.btnDelete)
        waitUntil { shownRecords(records) == listOf("记录1") }
        // Only ids[0] is left among this user's type-1 records, so the delete reached the server.
        assertEquals(listOf(ids[0]), AppRobot.server.copyRecords.filter { it.owner == user && it.recordType == 1 }.map { it.id })
    }

    /**
     * Finds the list on the page now shown, using the f<position> tag that ViewPager2's fragment
     * adapter gives its pages.
     */
    private fun list(records: CopywriteRecordActivity) = records.supportFragmentManager
        .findFragmentByTag("f${records.mDatabind.viewPager2.currentItem}")!!.requireView()
        .requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvRecord)
}
