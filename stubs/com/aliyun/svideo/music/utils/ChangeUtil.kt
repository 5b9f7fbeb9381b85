// Stand-in for the Aliyun short-video ChangeUtil: converts a media file's audio to mp3 with Debian's /usr/bin/ffmpeg.
package com.aliyun.svideo.music.utils

import java.io.File

object ChangeUtil {

    /** Blocks until the mp3 is written at [outputPath] (overwriting it). */
    fun changeToMp3(inputPath: String, outputPath: String) {
        ProcessBuilder("/usr/bin/ffmpeg", "-y", "-i", inputPath, "-vn", "-acodec", "libmp3lame", outputPath)
            .redirectErrorStream(true)
            .redirectInput(File("/dev/null"))
            .redirectOutput(ProcessBuilder.Redirect.DISCARD)
            .start()
            .waitFor()
    }
}
