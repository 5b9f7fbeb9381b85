package com.brirarel.watermark.home

import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brirarel.watermark.AppRobot
import com.brirarel.watermark.AppRobot.click
import com.brirarel.watermark.AppRobot.waitUntil
import com.brirarel.watermark.MediaStoreFake
import com.brirarel.watermark.R
import com.liulishuo.filedownloader.MessageSnapshotGate
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import java.io.File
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
        MediaStoreFake.install()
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
}
