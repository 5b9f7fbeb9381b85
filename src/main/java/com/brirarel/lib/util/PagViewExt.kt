/*
 * Loads a PAG file from assets into the view, applies the scale mode and repeat count, then starts
 * playback.
 */
package com.brirarel.lib.util

import android.content.res.AssetManager
import org.libpag.PAGFile
import org.libpag.PAGView

fun PAGView.play(
    assetManager: AssetManager,
    path: String,
    @PagScaleMode scaleMode: Int = 1,
    repeatCount: Int = 0
) {
    composition = PAGFile.Load(assetManager, path)
    setScaleMode(scaleMode)
    setRepeatCount(repeatCount)
    play()
}
