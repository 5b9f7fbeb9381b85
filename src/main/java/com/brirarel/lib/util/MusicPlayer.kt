/*
 * Wraps one MediaPlayer and a main-thread handler that reports the position while playback runs.
 * Callers set the source, call prepare, then play. play restarts the ticker, which calls the
 * progress block every 200 ms and stops rescheduling itself once the player is no longer playing.
 * Completion, stop and reset remove the ticker first, so no late position report follows them.
 */
package com.brirarel.lib.util

import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/**
 * MediaPlayer wrapper; while playing, the position is reported to onProgress every 200 ms.
 */
class MusicPlayer {

    private val player = MediaPlayer()
    private val handler = Handler(Looper.getMainLooper())
    private var progress: (MusicPlayer.(position: Int) -> Unit)? = null

    private val ticker = object : Runnable {
        override fun run() {
            if (player.isPlaying) {
                progress?.invoke(this@MusicPlayer, player.currentPosition)
                handler.postDelayed(this, 200)
            }
        }
    }

    fun onPrepared(block: () -> Unit) {
        player.setOnPreparedListener { block() }
    }

    fun onCompletion(block: () -> Unit) {
        player.setOnCompletionListener {
            handler.removeCallbacks(ticker)
            block()
        }
    }

    fun onProgress(block: MusicPlayer.(position: Int) -> Unit) {
        progress = block
    }

    fun duration(): Long = player.duration.toLong()

    fun isPlaying(): Boolean = player.isPlaying

    fun setSource(path: String) {
        player.setDataSource(path)
    }

    fun setSource(afd: AssetFileDescriptor) {
        player.setDataSource(afd)
    }

    fun prepare() {
        player.prepare()
    }

    fun play() {
        player.start()
        // Removing before posting keeps repeated play calls from running two tickers at once.
        handler.removeCallbacks(ticker)
        handler.post(ticker)
    }

    fun stop() {
        handler.removeCallbacks(ticker)
        if (player.isPlaying) {
            player.stop()
        }
    }

    fun reset() {
        handler.removeCallbacks(ticker)
        player.reset()
    }
}
