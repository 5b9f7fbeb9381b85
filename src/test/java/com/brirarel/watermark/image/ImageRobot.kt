package com.brirarel.watermark.image

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.watermark.AppRobot
import com.brirarel.watermark.R
import com.brirarel.watermark.home.HomeActivity
import com.brirarel.watermark.home.ImageFunction
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import java.io.File
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// What the image job tests share: images made here, the gallery, Home with a user, the picker's answer.

val app: android.app.Application get() = RuntimeEnvironment.getApplication()

/** Home as a returning guest reaches it; made a member first (on the stand-in) when [paid]. */
fun home(paid: Boolean): HomeActivity {
    Gallery.install()
    return AppRobot.home().also { if (paid) AppRobot.member() }
}

/** Clicks the view [id] of [activity] and lets the app draw and run what that posted. */
fun tap(activity: Activity, id: Int) {
    AppRobot.click(activity.window.decorView, id)
    AppRobot.waitUntil { true }
}

fun tile(home: HomeActivity, function: ImageFunction) = item(home.requireViewById(R.id.function_recyclerView), function.ordinal)

fun item(list: RecyclerView, position: Int) {
    list.scrollToPosition(position)
    AppRobot.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    AppRobot.waitUntil { true }
}

/** Runs [open], which must open the picker, and hands [files] to the callback the screen gave it. */
fun pick(vararg files: File, open: () -> Unit) {
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000)
    open()
    assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    val media = files.map { LocalMedia().apply { path = it.path; realPath = it.path; mimeType = "image/png" } }
    SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(media))
    AppRobot.waitUntil { true }
}

/** Waits for the app to start [cls] and starts it. */
fun <T> next(cls: Class<T>): T {
    AppRobot.waitUntil(60000) { shadowOf(app).peekNextStartedActivity()?.component?.className == cls.name }
    return cls.cast(AppRobot.next())
}

/** Taps the tab labelled [label] in a MagicIndicator. */
fun tab(indicator: View, label: String) {
    (indicator as ViewGroup).descendants.first { (it as? ClipPagerTitleView)?.text == label || (it as? TextView)?.text == label }.performClick()
    AppRobot.waitUntil { true }
}

/** Moves a seek bar as a user's finger does (fromUser = true). */
fun seek(bar: SeekBar, progress: Int) {
    ProgressBar::class.java.getDeclaredMethod("setProgressInternal", Int::class.java, Boolean::class.java, Boolean::class.java)
        .apply { isAccessible = true }.invoke(bar, progress, true, false)
    AppRobot.waitUntil { true }
}

/** A private field of [target] (declared on its class or a superclass). */
@Suppress("UNCHECKED_CAST")
fun <T> field(target: Any, name: String): T = generateSequence<Class<*>>(target.javaClass) { it.superclass }
    .first { c -> c.declaredFields.any { it.name == name } }.getDeclaredField(name).apply { isAccessible = true }.get(target) as T

/** A PNG of [w]x[h] drawn by [draw]. */
fun png(name: String, w: Int, h: Int, draw: Canvas.() -> Unit): File {
    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { Canvas(it).draw() }
    return File(app.filesDir, name).also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
}

fun decode(file: File): Bitmap = BitmapFactory.decodeFile(file.path)

/** A touch gesture on [view]: down at the first point, moves through the rest, up at the last. */
fun drag(view: View, vararg points: Pair<Float, Float>) {
    val t = SystemClock.uptimeMillis()
    points.forEachIndexed { i, (x, y) ->
        val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, y, 0))
    }
    val (x, y) = points.last()
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + points.size * 20L, MotionEvent.ACTION_UP, x, y, 0))
    AppRobot.waitUntil { true }
}

/** The media store as the app writes to it: each insert gets a file, and queries answer its path (_data). */
class Gallery : ContentProvider() {
    companion object {
        val files: MutableList<File> = java.util.Collections.synchronizedList(mutableListOf())
        private val written: MutableSet<Long> = java.util.Collections.synchronizedSet(mutableSetOf())
        private val dir get() = File(app.filesDir, "gallery").apply { mkdirs() }

        fun install() {
            files.clear()
            written.clear()
            Robolectric.setupContentProvider(Gallery::class.java, "media")
        }

        /** Waits until the gallery holds [count] written files (no longer pending) and returns them. */
        fun await(count: Int): List<File> {
            AppRobot.waitUntil(60000) { written.size >= count }
            return files.toList()
        }
    }

    private fun file(uri: Uri) = files[ContentUris.parseId(uri).toInt()]

    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/*"

    @Synchronized
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        files += File(dir, "${files.size}_${values?.getAsString("_display_name")}").apply { createNewFile() }
        return ContentUris.withAppendedId(uri, files.size - 1L)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
        MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(file(uri).path)) }

    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) =
        1.also { if (v?.getAsInteger("is_pending") == 0) written += ContentUris.parseId(uri) }
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 1.also { file(uri).delete() }
}
