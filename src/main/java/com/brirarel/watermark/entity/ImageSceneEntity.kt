package com.brirarel.watermark.entity

/**
 * useNum 翻译：使用次数
 * describe 翻译:描述
 */
data class ImageSceneEntity(
    val id:Int,
    val name:String,
    val image:String,
    val status:Int,
    val label:String,
    val describe:String,
    val useNum:String
)
