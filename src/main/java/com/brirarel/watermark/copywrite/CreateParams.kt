/*
 * Immutable value of six fields, and only originalContent may be null.
 */
package com.brirarel.watermark.copywrite

data class CreateParams(
    val theme: String,
    val require: String,

    val typeName: String,
    val wordsNum: Int,
    val platformName: String,

    val originalContent: String?
)
