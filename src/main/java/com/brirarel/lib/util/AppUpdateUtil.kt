/*
 * Checks the server for a newer version code. If there is one, it shows a non-cancelable dialog
 * that can download the APK with live progress and then hand it to the system installer. The
 * caller's callback marks the end of the check. It runs when the request throws, when there is no
 * newer version, when no activity is on top, or when the user taps cancel. Starting a download
 * does not run it.
 */
package com.brirarel.lib.util

import android.app.Dialog
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.brirarel.lib.R
import com.brirarel.lib.databinding.DialogAppUpdateBinding
import com.brirarel.lib.net.AppVersionEntity
import com.brirarel.lib.net.NetworkApi
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 版本更新
 */
object AppUpdateUtil {

    /**
     * Asks the server for the latest version; a newer one opens the update dialog. [callback] runs
     * when no update is shown or the dialog is closed.
     */
    fun checkVersion(showMessage: Boolean = false, callback: () -> Unit) {
        // The exception handler turns any failure of the check, such as a network error, into a
        // plain callback, so the caller still gets its signal.
        CoroutineScope(CoroutineExceptionHandler { _, _ -> callback() }).launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                NetworkApi.service.checkVersion()
            }
            val version = result.data
            // An update needs a successful result with data and a higher version code than the
            // installed one. A server code of 12 against an installed 11 shows the dialog; 11
            // against 11 does not.
            if (result.isSucces && version != null && version.versionCode > AppUtils.getAppVersionCode()) {
                showUpdateDialog(version, callback)
            } else {
                if (showMessage) {
                    ZZWatermarkToast.showInfo("已是最新版本")
                }
                callback()
            }
        }
    }

    private fun showUpdateDialog(version: AppVersionEntity, callback: () -> Unit) {
        // Without a top activity there is nothing to host the dialog, so the check ends as if no
        // update were found.
        val activity = ActivityUtils.getTopActivity() ?: return callback()
        val dialog = Dialog(activity, R.style.Translucent_HALF)
        val binding = DialogAppUpdateBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        // Back presses and outside taps cannot dismiss the dialog; the cancel button is the only
        // place it is dismissed.
        dialog.setCancelable(false)
        binding.contentTextView.text = version.content
        binding.cancelTextView.setOnClickListener {
            dialog.dismiss()
            callback()
        }
        binding.updateTextView.setOnClickListener {
            binding.bottomLayout.visibility = View.GONE
            binding.downloadLayout.visibility = View.VISIBLE
            download(version.url.orEmpty(), binding)
        }
        dialog.show()
    }

    /**
     * Downloads the APK with progress, then hands it to the installer.
     */
    private fun download(url: String, binding: DialogAppUpdateBinding) {
        val path = PathUtils.getExternalAppCachePath() + File.separator + "update.apk"
        FileDownloader.getImpl().create(url).setPath(path).setListener(object : FileDownloadSampleListener() {
            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                // Multiplying as Long before dividing keeps large files from overflowing Int:
                // 50,000,000 of 100,000,000 bytes gives 50. A total of 0 or less shows 0 instead
                // of dividing by zero.
                val percent = if (totalBytes > 0) (soFarBytes * 100L / totalBytes).toInt() else 0
                binding.updateProgressBar.progress = percent
                binding.progressTextView.text = "$percent%"
            }

            override fun completed(task: BaseDownloadTask) {
                binding.updateProgressBar.progress = 100
                binding.progressTextView.text = "100%"
                AppUtils.installApp(path)
            }

            override fun error(task: BaseDownloadTask, e: Throwable) {
                // On failure only the tip text changes, and the dialog stays open.
                binding.downloadTipTextView.text = "下载失败，请稍后重试"
            }
        }).start()
    }
}
