package com.brirarel.watermark.copywrite

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.watermark.AppRobot
import com.brirarel.watermark.R
import com.brirarel.watermark.home.CopywriteFunction
import com.brirarel.watermark.home.HomeActivity
import com.brirarel.watermark.record.CopywriteRecordActivity
import com.brirarel.watermark.record.CopywriteRecordAdapter
import com.brirarel.watermark.record.CopywriteRecordType
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Taps Home's copywrite tile [fn] and returns the screen it opens. */
fun HomeActivity.openCopywrite(fn: CopywriteFunction): Activity {
    requireViewById<RecyclerView>(R.id.copywrite_recyclerView).clickItem(CopywriteFunction.entries.indexOf(fn))
    return AppRobot.next()
}

fun Activity.tap(id: Int) = AppRobot.click(window.decorView, id)

/** Enters [text] in the open AddCustomTypeDialog and confirms. */
fun custom(text: String) {
    (AppRobot.windowView(R.id.etContent) as android.widget.EditText).setText(text)
    AppRobot.clickWindow(R.id.btnSure)
}

fun RecyclerView.clickItem(position: Int) {
    shadowOf(Looper.getMainLooper()).idle()
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The chips of a CopywriteSingleChooseView / CopywriteMultiChooseView. */
val View.chips: RecyclerView get() = requireViewById(R.id.rvCopywriteType)

/** Waits until the app starts another activity (after network work), then starts it. */
fun waitNext(timeoutMs: Long = 20000): Activity {
    AppRobot.waitUntil(timeoutMs) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    return AppRobot.next()
}


/** Runs [open], which opens the picker, and hands [media] to the callback the screen gave the picker. */
fun pick(media: LocalMedia, open: () -> Unit) {
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000)
    open()
    val picker = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(PictureSelectorSupporterActivity::class.java.name, picker.component!!.className)
    SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    shadowOf(Looper.getMainLooper()).idle()
}

/** The records list of [records]' shown tab, once loaded: the contents of its rows. */
fun shownRecords(records: CopywriteRecordActivity): List<String> {
    val rows = { records.supportFragmentManager.findFragmentByTag("f${records.mDatabind.viewPager2.currentItem}")
        ?.view?.findViewById<RecyclerView>(R.id.rvRecord)?.adapter as CopywriteRecordAdapter? }
    AppRobot.waitUntil { rows()?.data?.isNotEmpty() == true }
    return rows()!!.data.map { it.content ?: "" }
}

/** Opens the records from [screen]'s title icon; they open on the tab of [type] and list [content] first. */
fun assertRecorded(screen: Activity, type: CopywriteRecordType, content: String) {
    screen.tap(R.id.function_textView)
    val records = AppRobot.next() as CopywriteRecordActivity
    assertEquals(type.ordinal, records.mDatabind.viewPager2.currentItem)
    assertEquals(content, shownRecords(records).first())
}
