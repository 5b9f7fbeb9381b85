/*
 * Pairs a required numeric id with a required content string.
 */
package com.brirarel.watermark.entity

data class IllegalWordEntity(
    val id: Int,
    val content: String
)
