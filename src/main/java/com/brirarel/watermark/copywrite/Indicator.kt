/*
 * Maps each of four category labels to a color parsed from a hex string.
 */
package com.brirarel.watermark.copywrite

import android.graphics.Color

enum class Indicator(val color: Int) {

    抖音敏感词(Color.parseColor("#66E219")),
    直播间敏感词(Color.parseColor("#FE7E7D")),
    广告法违禁词(Color.parseColor("#FDD93C")),
    美妆保健违禁词(Color.parseColor("#4CDBFB"))

}
