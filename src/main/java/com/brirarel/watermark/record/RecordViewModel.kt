/*
 * Loads one page of records for a file type through the network service and passes the items to
 * postValue, or passes null when the request fails. Deleting records by an id string sets
 * deleteResult to true on success and shows an error toast otherwise.
 */
package com.brirarel.watermark.record

import androidx.lifecycle.MutableLiveData
import com.brirarel.lib.base.BaseListViewModel
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.watermark.entity.RecordEntity
import com.brirarel.watermark.net.AppNetworkApi
import me.hgj.jetpackmvvm.ext.request

class RecordViewModel : BaseListViewModel<RecordEntity>() {


    override fun getDataList(page: Int, params: Map<String, Any>?, isShowLoading: Boolean) {
        request({
            // params must be non-null and must map "fileType" to an Int; otherwise this line
            // throws inside the request block.
            val fileType = params!!["fileType"] as Int
            AppNetworkApi.service.getRecordList(fileType, page)
        }, {
            postValue(it.items)
        }, {
            postValue(null)
        })
    }

    /**
     * Only ever set to true, and only after a successful delete. Failures post nothing here; their
     * message is shown.
     */
    val deleteResult = MutableLiveData<Boolean>()
    fun deleteRecord(ids: String) {
        request({
            AppNetworkApi.service.deleteRecord(ids)
        }, {
            deleteResult.postValue(true)
        }, { ZZWatermarkToast.showError(it.message) })
    }

}
