package com.brirarel.lib.widget

import org.libpag.PAGImageView
import org.libpag.PAGView

/**
 * Plays the .pag animation at [url] in a loop.
 */
fun PAGView.loadFromUrl(url: String) {
    setPath(url)
    setRepeatCount(0)
    play()
}

/**
 * Plays the .pag animation at the assets [path] in a loop.
 */
fun PAGImageView.play(path: String) {
    setPath("assets://$path")
    setRepeatCount(0)
    play()
}
