/*
 * Plays audio through one shared MusicPlayer, from a file path or a raw resource, and relays its
 * prepared, completion and progress callbacks, wired once in init, to one registered listener.
 * toggle uses the last path played to either stop or switch tracks, sending onPlayStop to the old
 * listener first.
 */
package com.brirarel.lib.util

import android.media.MediaPlayer
import android.net.Uri
import com.blankj.utilcode.util.Utils

class MediaUtil private constructor() {
    companion object {
        val instance: MediaUtil = MediaUtil()
    }

    private var currentPath: String? = null

    interface EventListener {
        fun onStarted() {}
        fun onProgress(position: Long, duration: Long) {}
        fun onComplete() {}
        fun onPlayStop() {}
    }

    /**
     * Holds one listener at a time; addEventListener replaces any previous one.
     */
    private var eventListener: EventListener? = null
    private val player by lazy { MusicPlayer() }

    init {
        initPlayer()
    }

    private fun initPlayer() {
        player.onPrepared {
            player.play()
            eventListener?.onStarted()
        }
        player.onCompletion {
            eventListener?.onComplete()
        }
        player.onProgress { position ->
            eventListener?.onProgress(position.toLong(), duration())
        }
    }

    fun isPlaying(): Boolean {
        return player.isPlaying()
    }

    fun addEventListener(listener: EventListener) {
        eventListener = listener
    }

    fun removeEventListener(listener: EventListener) {
        // Clears only when the same listener is passed, so an outdated caller cannot detach a
        // newer one.
        if (eventListener == listener) {
            eventListener = null
        }
    }

    fun playAudio(filePath: String?) {
        // Any failure, including a null path hitting !!, is printed and swallowed, so callers get
        // no error.
        try {
            this.currentPath = filePath
            player.reset()
            player.setSource(filePath!!)
            player.prepare()
            player.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun playAudio(rawId: Int) {
        try {
            player.reset()
            player.setSource(Utils.getApp().resources.openRawResourceFd(rawId))
            player.prepare()
            player.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun toggle(filePath: String, listener: EventListener) {
        // E.g. toggling "a.mp3" while it plays stops it; toggling "b.mp3" instead starts b.mp3
        // with the new listener.
        if (filePath == currentPath && isPlaying()) {
            stop()
        } else {
            this.eventListener?.onPlayStop()
            addEventListener(listener)
            playAudio(filePath)
        }
    }

    fun stop() {
        player.stop()
        this.eventListener?.onPlayStop()
    }

    /**
     * Reads the length in milliseconds from a temporary MediaPlayer and releases it, or returns 0
     * when none can be created.
     */
    fun getDuration(path: String) = MediaPlayer.create(Utils.getApp(), Uri.parse(path))?.run { duration.toLong().also { release() } } ?: 0L
}
