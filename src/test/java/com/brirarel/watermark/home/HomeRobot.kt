package com.brirarel.watermark.home

import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.watermark.AppRobot
import com.brirarel.watermark.AppRobot.click
import com.brirarel.watermark.AppRobot.waitUntil
import com.brirarel.watermark.R
import com.liulishuo.filedownloader.MessageSnapshotGate
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import java.io.File
import java.io.FileOutputStream
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the share-link and record job tests share: media on the stand-in, the device's download service and media store. */
object HomeRobot {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The stand-in's URL of a file made once by ffmpeg: *.mp4 a 2 s video with sound, *.mp3 1 s of sound, *.png a 64x48 image. */
    fun media(name: String): String {
        val file = File(AppRobot.server.mediaDir, name)
        if (!file.isFile) {
            val input = when (file.extension) {
                "mp4" -> arrayOf("-f", "lavfi", "-i", "testsrc=duration=2:size=160x120:rate=10", "-f", "lavfi", "-i", "sine=duration=2", "-shortest")
                "mp3" -> arrayOf("-f", "lavfi", "-i", "sine=duration=1")
                else -> arrayOf("-f", "lavfi", "-i", "color=c=red:s=64x48", "-frames:v", "1")
            }
            check(ProcessBuilder("ffmpeg", "-y", "-v", "error", *input, file.path).inheritIO().start().waitFor() == 0)
        }
        return "http://127.0.0.1:${AppRobot.server.port}/media/$name"
    }

    /** Waits [text] out, as the app's timer for it would close the next toast at once. */
    fun toastGone(text: String) {
        AppRobot.waitToast(text)
        waitUntil { AppRobot.toast() == null }
    }

    fun shareText(name: String) = "看看 ${media(name)} 复制打开"

    /** What Android gives the app started by [AppRobot.home]: FileDownloader's service (Robolectric binds none) and the media store. */
    fun device() {
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), service.onBind(Intent()))
        // One JVM holds both ends of the service, whose handler takes the snapshot flow over: hand it back to the app.
        MessageSnapshotFlow.getImpl().setReceiver(MessageSnapshotGate())
        Robolectric.setupContentProvider(MediaStoreFake::class.java, MediaStore.AUTHORITY)
    }

    /** The files saved under external storage's [dir]. */
    fun saved(dir: String): List<File> = File(Environment.getExternalStorageDirectory(), dir).listFiles().orEmpty().toList()

    /** Types [text] into Home's link field, taps 解析 and waits for the materials. */
    fun parse(home: HomeActivity, text: String): ObtainMaterialsActivity {
        val tab = home.supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name)!!.requireView()
        tab.requireViewById<EditText>(R.id.link_editText).setText(text)
        click(tab, R.id.parse_textView)
        return (AppRobot.next() as ObtainMaterialsActivity).also { waitUntil { it.mViewModel.materialsResult.value != null } }
    }

    fun <T : Fragment> FragmentManager.page(cls: Class<T>): T = fragments.filterIsInstance(cls).single()

    /** Taps the shown view with [text] (or its nearest clickable parent) in [root]. */
    fun clickText(root: View, text: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        var v = found.first { it.isShown && (it as TextView).text.toString() == text }
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        waitUntil { true }
    }

    fun item(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}

/** The device's media store: an inserted row is a file at RELATIVE_PATH/DISPLAY_NAME under external storage. */
class MediaStoreFake : ContentProvider() {
    private val files = mutableListOf<File>()

    private fun file(uri: Uri) = files[ContentUris.parseId(uri).toInt()]

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val dir = File(Environment.getExternalStorageDirectory(), values!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        val file = File(dir.apply { mkdirs() }, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).also { files += it }
        // Written through a plain stream: closing a ParcelFileDescriptor needs java.io opened to Robolectric.
        return ContentUris.withAppendedId(uri, files.size - 1L)
            .also { shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { FileOutputStream(file) } }
    }

    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
        MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(file(uri).path)) }

    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 1
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = if (file(uri).delete()) 1 else 0
}
