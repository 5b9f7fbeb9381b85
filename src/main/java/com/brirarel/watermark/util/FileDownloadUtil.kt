/*
 * Downloads remote media with FileDownloader and moves the results into shared storage. A single
 * video download writes into the cache and hands the path back. The batch video and audio methods
 * enqueue one task per entry, all sharing one listener that counts down the remaining tasks and
 * turns byte progress into an overall percentage. That listener saves each finished file through
 * saveVideo or saveAudio, then deletes the cached copy. Images are fetched as bitmaps in a
 * coroutine and saved one at a time, and save2Album writes a file under DCIM/<package> either by a
 * direct copy or through a pending MediaStore image row.
 */
package com.brirarel.watermark.util

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.brirarel.lib.util.Permission
import com.brirarel.lib.util.ZZPermissionUtil
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.watermark.entity.DownloadEntity
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FileDownloadUtil {

    /**
     * Computed once, on first use, from the app name, and used as RELATIVE_PATH by
     * writeToDownloads, so an app named X saves under Download/X.
     */
    private val savePath by lazy {
        "Download/" + AppUtils.getAppName()
    }

    /**
     * 下载视频到缓存目录
     */
    fun downloadVideo(videoUrl: String, referer: String, onComplete: (path: String?) -> Unit) {
        // The URL is percent-decoded before it is requested, so an encoded URL fetches the decoded
        // address.
        val decodeUrl = EncodeUtils.urlDecode(videoUrl)
        // The name comes from the current time in milliseconds, so two calls in the same
        // millisecond would target the same file; the leading slash is still resolved under
        // cacheDir.
        val file = File(
            Utils.getApp().cacheDir,
            "/video/${System.currentTimeMillis()}.mp4"
        )
        // The task starts at once and is not queued; the progress callbacks arrive at most every
        // 300 ms but are ignored here.
        FileDownloader.getImpl().create(decodeUrl)
            .setCallbackProgressMinInterval(300)
            .setPath(file.absolutePath)
            .addHeader("Referer", referer)
            .addHeader(
                "User-Agent",
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36"
            )
            .setListener(object : FileDownloadListener() {
                override fun pending(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    // 暂不处理
                }

                override fun progress(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    // 暂不处理
                }

                override fun paused(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    // 暂不处理
                }

                override fun completed(task: BaseDownloadTask?) {
                    // On success the caller gets the downloaded file's path inside the cache; the
                    // file is not moved or deleted here.
                    onComplete.invoke(task?.targetFilePath)
                }

                override fun error(task: BaseDownloadTask, e: Throwable?) {
                    // The toast and the null result are both posted to the UI thread, so the
                    // caller may touch views in onComplete on failure.
                    ThreadUtils.runOnUiThread {
                        ZZWatermarkToast.showError("下载失败")
                        onComplete.invoke(null)
                    }
                }

                override fun warn(task: BaseDownloadTask) {
                    // 暂不处理
                }
            })
            .start()
    }

    /**
     * 批量下载视频到相册
     */
    fun downloadVideo2Album(
        videoUrls: List<DownloadEntity>,
        onProgress: ((percent: Int) -> Unit)? = null,
        onComplete: ((state: Boolean) -> Unit)? = null
    ) {
        // Counts tasks not yet completed; only completed() lowers it, so a batch with an error
        // never reaches zero through that task.
        var downloadCount: Int = videoUrls.size
        // False once a downloaded file could not be saved, so the batch is not told as done.
        var allSaved = true
        val queueListener = object : FileDownloadListener() {
            override fun pending(
                task: BaseDownloadTask?,
                soFarBytes: Int,
                totalBytes: Int
            ) {
                // 暂不处理
            }

            override fun progress(
                task: BaseDownloadTask?,
                soFarBytes: Int,
                totalBytes: Int
            ) {
                // This is the fraction of the task now running, or 0 when the server gives no
                // positive length, which also avoids dividing by zero.
                val partProgress = if (totalBytes > 0) soFarBytes.toFloat() / totalBytes else 0f
                /**
                 * ((videoUrls.size - downloadCount + partProgress) / (videoUrls.size / 100f))
                 * 当前已经下载的进度 / (资源总数 / 100)
                 * 得到资源总百分比
                 */
                val progress =
                    ((videoUrls.size - downloadCount + partProgress) / (videoUrls.size / 100f)).toInt()
                // Example: with 4 URLs, 1 finished (downloadCount 3) and the current one half
                // done, this gives (4 - 3 + 0.5) / 0.04 = 37.5, shown as 37.
                onProgress?.invoke(progress)
            }

            override fun paused(
                task: BaseDownloadTask?,
                soFarBytes: Int,
                totalBytes: Int
            ) {
                // 暂不处理
            }

            override fun completed(task: BaseDownloadTask?) {
                // The cached file is handed to saveVideo under a new time-based name; only a
                // successful save scans the new path and deletes the cache copy.
                task?.targetFilePath?.let { path ->
                    saveVideo("video_${System.currentTimeMillis()}.mp4", File(path)) {
                        // An empty path is how saveVideo and writeToDownloads signal a failed
                        // save.
                        if (it.isEmpty()) {
                            ZZWatermarkToast.showError("视频保存失败")
                            allSaved = false
                        } else {
                            FileUtils.notifySystemToScan(it)
                            FileUtils.delete(path)
                        }
                    }
                }
                // The pre-decrement makes only the last completed task report 100% and the batch
                // result.
                if (--downloadCount == 0) {
                    onProgress?.invoke(100)
                    onComplete?.invoke(allSaved)
                }
            }

            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                // A failed task reports false, as in downloadAudio2File.
                onComplete?.invoke(false)
            }

            override fun warn(task: BaseDownloadTask?) {
                // 暂不处理
            }
        }
        // Every task is only queued here with the shared listener; nothing downloads until the
        // start call below.
        videoUrls.forEach {
            add2DownloadQueue(it.url, it.referer, queueListener)
        }
        // Passing true runs the queued tasks one after another in list order, which is what lets
        // the progress formula treat a single task as the one in flight.
        FileDownloader.getImpl().start(queueListener, true)
    }

    /**
     * Above API 29 the file is streamed into MediaStore Downloads without a permission prompt.
     * Otherwise storage permission is requested first and the file is copied into the gallery
     * Camera folder. A denied permission shows a toast and never calls onSave.
     */
    fun saveVideo(fileName: String, srcFile: File, onSave: (path: String) -> Unit) {
        if (Build.VERSION.SDK_INT > 29) {
            onSave(
                writeToDownloads(fileName, srcFile.inputStream())
            )
        } else {
            ZZPermissionUtil.requestPermission(
                Permission.存储权限,
                desc = "我们需要您授予文件存储权限，才能保存文件到您的磁盘中，下载成功后，您可以随时查看不再消耗流量",
                callback = object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        val saveFile = File(getGalleryDir(), fileName)
                        // A failed copy reports "" and stops before scanning; the return just
                        // leaves onGranted.
                        if (!FileUtils.copy(srcFile, saveFile)) return onSave("")
                        FileUtils.notifySystemToScan(saveFile)
                        saveFile.absolutePath.insertToGallery()
                        onSave(saveFile.absolutePath)
                    }

                    override fun onDenied() {
                        ZZWatermarkToast.showError("文件下载失败")
                    }
                })
        }
    }

    /**
     * 系统相册所在目录
     */
    fun getGalleryDir(): String {
        // Uses the public DCIM folder when external storage is mounted, else the app's own
        // Pictures folder; the !! throws if that folder cannot be resolved.
        val store =
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            ).absolutePath else Utils.getApp()
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath
        val dirPath = "$store/Camera"
        val file = File(dirPath)
        // The result of mkdirs is not checked, so the path is returned even if the folder could
        // not be made.
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    /**
     * 批量下载音频转文件
     */
    fun downloadAudio2File(
        audioUrls: List<DownloadEntity>,
        onProgress: ((percent: Int) -> Unit)? = null,
        onComplete: ((state: Boolean) -> Unit)? = null
    ) {
        // Same countdown, progress and save flow as downloadVideo2Album, with saveAudio in place
        // of saveVideo.
        var downloadCount: Int = audioUrls.size
        var allSaved = true
        val queueListener = object : FileDownloadListener() {
            override fun pending(
                task: BaseDownloadTask?,
                soFarBytes: Int,
                totalBytes: Int
            ) {
                // 暂不处理
            }

            override fun progress(
                task: BaseDownloadTask?,
                soFarBytes: Int,
                totalBytes: Int
            ) {
                // Example: 2 URLs, none finished (downloadCount 2), current task at 0.25 gives (0
                // + 0.25) / 0.02 = 12.5, shown as 12.
                val partProgress = if (totalBytes > 0) soFarBytes.toFloat() / totalBytes else 0f
                /**
                 * ((audioUrls.size - downloadCount + partProgress) / (audioUrls.size / 100f))
                 * 当前已经下载的进度 / (资源总数 / 100)
                 * 得到资源总百分比
                 */
                val progress =
                    ((audioUrls.size - downloadCount + partProgress) / (audioUrls.size / 100f)).toInt()
                onProgress?.invoke(progress)
            }

            override fun paused(
                task: BaseDownloadTask?,
                soFarBytes: Int,
                totalBytes: Int
            ) {
                // 暂不处理
            }

            override fun completed(task: BaseDownloadTask?) {
                task?.targetFilePath?.let { path ->
                    saveAudio("audio_${System.currentTimeMillis()}.mp3", File(path)) {
                        if (it.isEmpty()) {
                            ZZWatermarkToast.showError("音频保存失败")
                            allSaved = false
                        } else {
                            FileUtils.notifySystemToScan(it)
                            FileUtils.delete(path)
                        }
                    }
                }
                // Only the final completion reports 100% and whether every file was saved.
                if (--downloadCount == 0) {
                    onProgress?.invoke(100)
                    onComplete?.invoke(allSaved)
                }
            }

            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                // Each failing task reports false on its own, and its count is never lowered.
                onComplete?.invoke(false)
            }

            override fun warn(task: BaseDownloadTask?) {
                // 暂不处理
            }
        }
        audioUrls.forEach {
            add2DownloadQueue(it.url, it.referer, queueListener)
        }
        FileDownloader.getImpl().start(queueListener, true)
    }

    /**
     * Mirrors saveVideo step by step: MediaStore Downloads above API 29, permission plus a copy to
     * the Camera folder otherwise.
     */
    private fun saveAudio(fileName: String, srcFile: File, onSave: (path: String) -> Unit) {
        if (Build.VERSION.SDK_INT > 29) {
            onSave(
                writeToDownloads(fileName, srcFile.inputStream())
            )
        } else {
            ZZPermissionUtil.requestPermission(
                Permission.存储权限,
                desc = "我们需要您授予文件存储权限，才能保存文件到您的磁盘中，下载成功后，您可以随时查看不再消耗流量",
                callback = object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        val saveFile = File(getGalleryDir(), fileName)
                        if (!FileUtils.copy(srcFile, saveFile)) return onSave("")
                        FileUtils.notifySystemToScan(saveFile)
                        saveFile.absolutePath.insertToGallery()
                        onSave(saveFile.absolutePath)
                    }

                    override fun onDenied() {
                        ZZWatermarkToast.showError("文件下载失败")
                    }
                })
        }
    }

    /**
     * 批量下载图片到相册
     */
    fun downloadImage2Album(
        imageUrls: List<DownloadEntity>,
        onProgress: ((percent: Int) -> Unit)? = null,
        onComplete: ((state: Boolean) -> Unit)? = null
    ) {
        // A failing image ends the loop and reports false. Callbacks run on Main, while fetching
        // and saving run on IO.
        CoroutineScope(CoroutineExceptionHandler { _, _ -> onComplete?.invoke(false) }).launch(Dispatchers.Main) {
            // Images are handled strictly in order, each one fetched and saved before the next
            // starts.
            imageUrls.forEachIndexed { index, urlEntity ->
                withContext(Dispatchers.IO) {
                    // checkNotNull throws when the album save returns null; the exception handler
                    // then reports false, and the rest of the list is skipped.
                    checkNotNull(ImageUtils.save2Album(
                        ZZWebImage.getBitmap(urlEntity.url, urlEntity.referer),
                        Bitmap.CompressFormat.JPEG,
                    ))
                }
                // Integer math: with 3 images the steps are 33, 66 and 100.
                onProgress?.invoke((index + 1) * 100 / imageUrls.size)
            }
            // Reached only when every image saved, because any throw leaves the coroutine before
            // this line.
            onComplete?.invoke(true)
        }
    }

    /**
     * 将流以fileName为名保存到下载目录
     * @return 文件绝对路径
     */
    private fun writeToDownloads(fileName: String, inputStream: InputStream): String {
        // Relies on MediaStore.Downloads, which exists from API 29, and is only called on the
        // branch where SDK_INT is above 29.
        val application = Utils.getApp()
        val values = ContentValues()
        values.put(MediaStore.Downloads.RELATIVE_PATH, savePath)
        values.put(MediaStore.Downloads.DISPLAY_NAME, fileName)
        // The row is inserted with only a relative path and a display name; the resolver picks the
        // MIME type and may rename on a clash.
        val uri = application.contentResolver.insert(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            values
        ) ?: return inputStream.use { "" }
        // Nested use closes the output first, then the input, even when the copy throws. A null
        // insert or open closes the input and returns "", a failed save.
        val output = BufferedOutputStream(application.contentResolver.openOutputStream(uri) ?: return inputStream.use { "" })
        // Copies in 1 KiB chunks until read returns -1 at the end of the stream.
        inputStream.use { input ->
            output.use { out ->
                var bytesCopied: Int
                val buffer = ByteArray(1024)
                while ((input.read(buffer).also { bytesCopied = it }) != -1) {
                    out.write(buffer, 0, bytesCopied)
                }
            }
        }
        // The content URI is turned back into a file path, scanned, and returned as the success
        // value.
        val path = UriUtils.uri2File(uri).absolutePath
        FileUtils.notifySystemToScan(path)
        return path
    }

    /**
     * 添加到下载队列
     */
    private fun add2DownloadQueue(
        url: String,
        referer: String,
        listener: FileDownloadListener,
    ) {
        // Files land in cache/source under the MD5 of the decoded URL, so the same URL always maps
        // to the same file, and duplicate URLs in one batch share one target.
        val app = Utils.getApp()
        val decodeUrl = EncodeUtils.urlDecode(url)
        val absolutePath = getDownloadPath(app) + "/" + EncryptUtils.encryptMD5ToString(decodeUrl)
        // The 20 ms interval keeps progress smooth. enqueue only registers the task in the queue;
        // FileDownloader.start with the same listener begins it.
        FileDownloader.getImpl().create(decodeUrl)
            .setPath(absolutePath)
            .setCallbackProgressMinInterval(20)
            .addHeader(
                "Referer",
                referer
            )
            .addHeader(
                "User-Agent",
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36"
            )
            .setListener(listener).asInQueueTask().enqueue()
    }

    /**
     * 下载媒体资源
     */
    private fun createDownloadTask(
        url: String,
        referer: String,
        progress: (percent: Int, savePath: String?) -> Unit,
        complete: (savePath: String?) -> Unit,
    ): BaseDownloadTask {
        // Builds a task with its own listener and returns it without starting it; the caller must
        // call start.
        val app = Utils.getApp()
        val decodeUrl = EncodeUtils.urlDecode(url)
        val absolutePath =
            getDownloadPath(app) + if (decodeUrl.contains("/")) decodeUrl.substring(decodeUrl.lastIndexOf(
                "/")) else File.separator + decodeUrl
        return FileDownloader.getImpl().create(decodeUrl)
            .setPath(absolutePath)
            .addHeader(
                "Referer",
                referer
            )
            .addHeader(
                "User-Agent",
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36"
            )
            .setCallbackProgressMinInterval(20)
            .setListener(object : FileDownloadListener() {
                override fun pending(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int,
                ) {
                    // 暂不处理
                }

                override fun progress(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int,
                ) {
                    // A zero total would divide by zero, so 0% is reported instead.
                    if (totalBytes == 0) {
                        progress.invoke(0, task?.targetFilePath)
                    } else {
                        // Example: 250 of 1000 bytes gives 250 / 10.0 = 25%.
                        progress.invoke(
                            (soFarBytes / (totalBytes / 100f)).toInt(), task?.targetFilePath
                        )
                    }
                }

                override fun paused(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int,
                ) {
                    // 暂不处理
                }

                override fun completed(task: BaseDownloadTask?) {
                    // 100% is reported before the path, so a caller may see full progress and then
                    // receive the result.
                    progress.invoke(100, task?.targetFilePath)
                    task?.targetFilePath?.let(complete)
                }

                // On failure a toast shows and complete receives null, here without switching
                // threads.
                override fun error(task: BaseDownloadTask, e: Throwable?) {
                    ZZWatermarkToast.showError("下载失败")
                    complete.invoke(null)
                }

                override fun warn(task: BaseDownloadTask) {
                    // 暂不处理
                }
            })
    }

    /**
     * The cache subfolder shared by queued and single tasks; it is under cacheDir, so the system
     * may clear it.
     */
    private fun getDownloadPath(context: Context): String {
        return context.cacheDir.absolutePath + File.separator + "source"
    }

    // 保存文件到相册
    fun save2Album(srcFile: File, suffix: String): File? {
        // Names are the time in milliseconds plus "_100" and the suffix, for example
        // 1700000000000_100.JPG.
        val packageName = Utils.getApp().packageName
        val fileName = "${System.currentTimeMillis()}_100.${suffix}"
        // API 29 itself takes the MediaStore branch here, while saveVideo and saveAudio use
        // MediaStore only above 29.
        if (Build.VERSION.SDK_INT < 29) {
            if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Without permission this returns null at once; if permission is granted later,
                // the call is repeated and its result is dropped.
                ZZPermissionUtil.requestPermission(
                    Permission.存储权限,
                    callback = object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            save2Album(srcFile, suffix)
                        }

                        override fun onDenied() {}
                    })
                return null
            }
            val file = File(
                Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "$packageName/$fileName"
            )
            // Below API 29 the file is copied into DCIM/<package> and scanned; a failed copy
            // yields null.
            if (FileUtils.copy(srcFile, file)) {
                FileUtils.notifySystemToScan(file)
                return file
            }
            return null
        }
        val values = ContentValues()
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*")
        // Uses the external image collection when storage is mounted, else the internal one.
        val contentUri = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        else
            MediaStore.Images.Media.INTERNAL_CONTENT_URI
        values.put(
            MediaStore.Images.ImageColumns.RELATIVE_PATH,
            Environment.DIRECTORY_DCIM + "/" + packageName
        )
        // IS_PENDING 1 hides the new item from other apps until the bytes are written and the flag
        // is cleared below.
        values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1)
        val uri = Utils.getApp().contentResolver.insert(contentUri, values) ?: return null

        var os: OutputStream? = null
        return try {
            os = Utils.getApp().contentResolver.openOutputStream(uri)
            FileInputStream(srcFile).use { input ->
                os?.use { out ->
                    val buffer = ByteArray(1024)
                    var len: Int
                    while (input.read(buffer).also { len = it } != -1) {
                        out.write(buffer, 0, len)
                    }
                }
            }
            // Values are cleared so the update changes only the pending flag and leaves name and
            // path alone.
            values.clear()
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0)
            Utils.getApp().contentResolver.update(uri, values, null, null)
            val file = UriUtils.uri2File(uri)
            FileUtils.notifySystemToScan(file)
            file
        } catch (e: Exception) {
            // Any failure removes the inserted row so no empty pending entry remains, and the
            // caller gets null.
            Utils.getApp().contentResolver.delete(uri, null, null)
            e.printStackTrace()
            null
        } finally {
            // Closes the output when an exception came before use could, such as when opening the
            // source file fails.
            try {
                os?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    // 保存文件到相册
    fun save2Album(srcFile: File, format: Bitmap.CompressFormat): File? {
        // JPEG maps to "JPG"; every other format uses its enum name, such as PNG or WEBP.
        val suffix = if (Bitmap.CompressFormat.JPEG == format) "JPG" else format.name
        return save2Album(srcFile, suffix)
    }
}
