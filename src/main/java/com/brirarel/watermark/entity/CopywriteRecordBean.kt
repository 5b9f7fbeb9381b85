/*
 * Parcelable record with defaults on every field; isSelect is its only mutable field.
 */
package com.brirarel.watermark.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CopywriteRecordBean(
    val id: Int? = 0,
    val content: String? = "",
    val recordTime: String? = "",
    val params: String? = "",
    var isSelect :Boolean = false,
    val type: Int? = 0,
) : Parcelable
