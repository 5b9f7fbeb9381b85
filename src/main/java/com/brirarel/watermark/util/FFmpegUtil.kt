/*
 * Builds FFmpeg command lines as plain strings and runs them through RxFFmpegInvoke. The builder
 * methods only format text. runCommandSync and runCommand split that text on single spaces into
 * arguments, so each built command needs paths and filters without spaces. runCommand reports 1 on
 * finish, -1 on cancel and 0 on error to its callback.
 */
package com.brirarel.watermark.util

import com.blankj.utilcode.util.LogUtils
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber

object FFmpegUtil {
  fun init() {
    RxFFmpegInvoke.getInstance().setDebug(false)
  }

  // 视频截图
  fun videoShot(videoPath: String, seconds: Int, imagePath: String): String {
    // Example: 3725 seconds gives hour 1, minute 2 and second 5, so time becomes 01:02:05.
    val hour = seconds / 3600
    val minute = seconds % 3600 / 60
    val second = seconds % 60
    val time = String.format("%02d:%02d:%02d", hour, minute, second)
    // -vframes 1 writes a single image taken at that time, and -y overwrites imagePath if it
    // exists.
    return "ffmpeg -y -i $videoPath -f image2 -ss $time -vframes 1 -preset superfast $imagePath"
  }

  // 去水印
  fun videoOutWatermark(srcPath: String, outPath: String, x: Int, y: Int, width: Int, height: Int): String {
    // The delogo rectangle is given by x, y, width and height in pixels; show=0 keeps its outline
    // from being drawn.
    return "ffmpeg -y -i $srcPath -vf delogo=x=$x:y=$y:w=$width:h=$height:show=0 -preset superfast $outPath"
  }

  fun imageOutWatermark(srcPath: String, outPath: String, x: Int, y: Int, width: Int, height: Int): String {
    // Uses the same delogo filter as the video version, but without -y or a preset.
    return "ffmpeg -i $srcPath -strict -2 -vf delogo=x=$x:y=$y:w=$width:h=$height:show=0 $outPath"
  }

  // 视频转音频
  fun video2Audio(videoPath: String, audioPath: String): String {
    return "ffmpeg -y -i $videoPath -vn -acodec libmp3lame $audioPath"
  }

  // 加水印
  fun addWatermark(srcPath: String, outPath: String, watermarkImage: String): String {
    // overlay=0:0 places the watermark image at the top-left corner of the source frame.
    return "ffmpeg -y -i $srcPath -i $watermarkImage -filter_complex [0:v]scale=iw:ih[outv0];[1:0]scale=0.0:0.0[outv1];[outv0][outv1]overlay=0:0 -preset superfast $outPath"
  }

  fun runCommandSync(cmd: String): Int {
    // Runs on the calling thread and returns the library's result code directly.
    return RxFFmpegInvoke.getInstance().runFFmpegCmd(cmd.split(" ").toTypedArray())
  }

  fun runCommand(cmd: String, onResult: (Int) -> Unit) {
    val cmds = cmd.split(" ").toTypedArray()
    RxFFmpegInvoke.getInstance().runCommandRxJava(cmds)
      .subscribe(object: RxFFmpegSubscriber() {
        override fun onFinish() {
          LogUtils.e("onFinish")
          onResult(1)
        }

        // Progress is only logged and never reaches onResult.
        override fun onProgress(progress: Int, progressTime: Long) {
          LogUtils.e("onProgress: progress-${progress}")
        }

        override fun onCancel() {
          onResult(-1)
        }

        override fun onError(message: String?) {
          LogUtils.e("onError: $message")
          onResult(0)
        }

      })
  }
}
