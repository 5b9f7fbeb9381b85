/*
 * One stored record: long id and creation time, type codes, text, optional image.
 */
package com.brirarel.watermark.entity

data class RecordEntity(
    val id:Long,
    val name:String,
    val fileType:Int,
    val content:String,
    val createTime:Long,
    val urlType:String,
    val image:String?
)
