package com.brirarel.watermark.invoice

/**
 * @desc：发票申请成功事件
 */
class InvoiceOpenEvent
