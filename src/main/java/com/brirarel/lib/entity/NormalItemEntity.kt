package com.brirarel.lib.entity

//通用选项
data class NormalItemEntity(
    val id: Int,
    val name: String
)
