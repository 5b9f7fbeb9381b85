package com.brirarel.lib.entity

//开票订单
data class InvoiceEntity(
    val id: Long,//订单id
    val outTradeNo: String?,//订单编号
    val payTime: String?,//支付时间
    val goodsName: String?,//商品名称
    val totalFee: String?,//金额
    val invoiceStatus: Int//1未开票 2已申请 其他已开票
)
