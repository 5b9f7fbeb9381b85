/*
 * Result holder whose fields are all nullable, each with a non-null default.
 */
package com.brirarel.watermark.entity

data class IllegalTaskResult(
    val id: Int? = 0,
    val status: Int? = 0,
    val reason: String? = "",
    val revisedContent: String? = "",
)
