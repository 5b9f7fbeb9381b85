package com.brirarel.watermark.entity

/**
 * 描述：文案创作与音频解析结果实体类
 */
data class CopywriteEntity(
    val id: Int,
    val answer: String,
    val status: Int,
    val reason: String,
    val result: String
)
