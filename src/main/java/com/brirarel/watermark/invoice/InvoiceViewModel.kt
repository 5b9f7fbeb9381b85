/*
 * Fetches the invoiceable order list and submits invoice requests through AppNetworkApi.service,
 * posting each result to LiveData for observers.
 */
package com.brirarel.watermark.invoice

import androidx.lifecycle.MutableLiveData
import com.brirarel.lib.entity.InvoiceEntity
import com.brirarel.watermark.net.AppNetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * Description: 开发票ViewModel
 */
class InvoiceViewModel : BaseViewModel() {

    val invoiceListResult = MutableLiveData<List<InvoiceEntity>>()
    val openResult = MutableLiveData<Any>()

    /**
     * 获取发票列表
     */
    fun getInvoiceList(isShowLoading: Boolean = true) {
        request({
            AppNetworkApi.service.getInvoiceList()
        }, {
            invoiceListResult.postValue(it)
        }, {
            // A failed fetch posts an empty list, so observers still receive a value.
            invoiceListResult.postValue(emptyList())
        }, isShowLoading)
    }

    /**
     * 开具发票
     */
    fun openInvoice(params: Map<String, Any>) {
        request({
            AppNetworkApi.service.openInvoice(params)
        }, {
            // No error callback is passed, so openResult changes only when the request succeeds.
            openResult.postValue(it)
        }, isShowDialog = true)
    }
}
