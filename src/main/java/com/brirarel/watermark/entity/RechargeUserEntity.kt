/*
 * Immutable pair of avatar and info strings, with value-based equality.
 */
package com.brirarel.watermark.entity

data class RechargeUserEntity(
    val avatar:String,
    val info:String
)
