package com.brirarel.watermark.image

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.descendants
import com.brirarel.watermark.AppRobot
import com.brirarel.watermark.MediaStoreFake
import com.brirarel.watermark.R
import com.brirarel.watermark.home.HomeActivity
import com.brirarel.watermark.home.ImageFunction
import java.io.File
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import org.robolectric.RuntimeEnvironment

// What the image job tests share: images made here, Home with the media store and a user, gestures.

val app: android.app.Application get() = RuntimeEnvironment.getApplication()

/** Home as a returning guest reaches it; made a member first (on the stand-in) when [paid]. */
fun home(paid: Boolean): HomeActivity {
    MediaStoreFake.install()
    return AppRobot.home().also { if (paid) AppRobot.member() }
}

fun tile(home: HomeActivity, function: ImageFunction) = AppRobot.tap(AppRobot.item(home.requireViewById(R.id.function_recyclerView), function.ordinal))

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

/** A media store that takes no new files, as a full storage does. */
class FullMediaStore : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
}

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
