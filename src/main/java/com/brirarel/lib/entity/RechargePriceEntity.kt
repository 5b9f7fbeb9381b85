package com.brirarel.lib.entity

//会员价格
data class RechargePriceEntity(
    val id: Long,//商品id
    val name: String?,//名称
    val price: Double,//支付金额
    val showPrice: String,//展示价格
    val originPrice: String?,//原价
    val tipsUrl: String?,//角标图片
    val checked: Boolean//默认选中
)
