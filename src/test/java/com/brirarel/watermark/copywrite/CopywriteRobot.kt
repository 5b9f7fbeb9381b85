package com.brirarel.watermark.copywrite

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.watermark.AppRobot
import com.brirarel.watermark.R
import com.brirarel.watermark.home.CopywriteFunction
import com.brirarel.watermark.home.HomeActivity
import com.brirarel.watermark.record.CopywriteRecordActivity
import com.brirarel.watermark.record.CopywriteRecordAdapter
import com.brirarel.watermark.record.CopywriteRecordType
import org.junit.Assert.assertEquals

/** Taps Home's copywrite tile [fn] and returns the screen it opens. */
fun HomeActivity.openCopywrite(fn: CopywriteFunction): Activity {
    AppRobot.tap(AppRobot.item(requireViewById(R.id.copywrite_recyclerView), CopywriteFunction.entries.indexOf(fn)))
    return AppRobot.next()
}

/** Enters [text] in the open AddCustomTypeDialog and confirms. */
fun custom(text: String) {
    (AppRobot.windowView(R.id.etContent) as android.widget.EditText).setText(text)
    AppRobot.clickWindow(R.id.btnSure)
}

/** The chips of a CopywriteSingleChooseView / CopywriteMultiChooseView. */
val View.chips: RecyclerView get() = requireViewById(R.id.rvCopywriteType)

/** The request of the last copy the stand-in recorded: what the app sent for it. */
fun sent(): String = AppRobot.server.copyRecords.last().params

/** The records list of [records]' shown tab, once loaded: the contents of its rows. */
fun shownRecords(records: CopywriteRecordActivity): List<String> {
    val rows = { records.supportFragmentManager.findFragmentByTag("f${records.mDatabind.viewPager2.currentItem}")
        ?.view?.findViewById<RecyclerView>(R.id.rvRecord)?.adapter as CopywriteRecordAdapter? }
    AppRobot.waitUntil { rows()?.data?.isNotEmpty() == true }
    return rows()!!.data.map { it.content ?: "" }
}

/** Opens the records from [screen]'s title icon; they open on the tab of [type] and list [content] first. */
fun assertRecorded(screen: Activity, type: CopywriteRecordType, content: String) {
    AppRobot.click(screen, R.id.function_textView)
    val records = AppRobot.next() as CopywriteRecordActivity
    assertEquals(type.ordinal, records.mDatabind.viewPager2.currentItem)
    assertEquals(content, shownRecords(records).first())
}
