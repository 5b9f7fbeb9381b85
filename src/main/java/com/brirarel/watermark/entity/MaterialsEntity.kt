package com.brirarel.watermark.entity

/**
 * 素材数据类
 */
data class MaterialsEntity(
    val cover:String,
    val originalLink:String,
    val videoUrls:List<String>?,
    val imageUrls:List<String>?,
    val voiceUrls:List<String>?,
    val content:String,
    val musicName:String,
    val urlType:String
)
