/*
 * Small String helpers: a lenient integer parse, and a request for the media scanner to index a
 * file path.
 */
package com.brirarel.watermark.util

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import java.io.File

fun String?.parseInt(): Int {
  // A null or unparsable string gives 0, so callers cannot tell it from a real "0". Parse failures
  // are logged under the "parseInt" tag.
  if (this == null) return 0
  return runCatching {
    Integer.parseInt(this)
  }.getOrElse {
    LogUtils.dTag("parseInt", it.message)
    0
  }
}

fun String.insertToGallery() {
  Utils.getApp().sendBroadcast(
    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
      Uri.fromFile(
      File(this)
    )))
  // The same path is also sent through MediaScannerConnection; its completion callback does
  // nothing.
  MediaScannerConnection.scanFile(Utils.getApp(), arrayOf(this), null) { _, uri ->

  }
}
