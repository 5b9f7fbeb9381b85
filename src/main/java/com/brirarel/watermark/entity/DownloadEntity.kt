/*
 * Holds a URL together with its referer string, both required non-null.
 */
package com.brirarel.watermark.entity

data class DownloadEntity(
    val referer: String,
    val url: String
)
