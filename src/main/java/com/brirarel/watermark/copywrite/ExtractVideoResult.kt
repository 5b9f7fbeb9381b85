/*
 * One extraction's data, made Serializable so it can be passed as an Intent extra.
 */
package com.brirarel.watermark.copywrite

import java.io.Serializable

class ExtractVideoResult : Serializable {
    var link: String? = null
    var localPath: String = ""
    var videoUrl: String? = null
    var name: String = ""
    var cover: String? = null
    var result: String = ""
    var referer: String = ""
}
