/*
 * Loads pages of copywrite records and deletes records through AppNetworkApi.service, with each
 * call wrapped in request so the network call runs in the first block and its outcome reaches the
 * success or error block. List pages go to the base class's postValue, or null on failure, while
 * deletes report through deleteResult or an error toast.
 */
package com.brirarel.watermark.record

import androidx.lifecycle.MutableLiveData
import com.brirarel.lib.base.BaseListViewModel
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.watermark.entity.CopywriteRecordBean
import com.brirarel.watermark.net.AppNetworkApi
import me.hgj.jetpackmvvm.ext.request

class CopywriteRecordViewModel : BaseListViewModel<CopywriteRecordBean>() {
    val deleteResult = MutableLiveData<Boolean>()

    override fun getDataList(page: Int, params: Map<String, Any>?, isShowLoading: Boolean) {
        request(
            {
                // params must be non-null and hold an Int under "recordType", or the !! or the
                // cast throws inside the request block before the service is called.
                val recordType = params!!["recordType"] as Int
                AppNetworkApi.service.getCopywriteRecordList(recordType, page)
            },
            {
                postValue(it.items)
            },
            {
                postValue(null)
            }
        )
    }

    /**
     * ids is passed to the service unchanged as a single string, and isShowDialog asks request to
     * show its loading dialog while the call runs.
     */
    fun deleteRecord(ids: String) {
        request(
            {
                AppNetworkApi.service.deleteCopywriteRecord(ids)
            },
            {
                // deleteResult only ever receives true; a failed delete posts nothing and its
                // message is shown.
                deleteResult.postValue(true)
            },
            { ZZWatermarkToast.showError(it.message) },
            isShowDialog = true
        )
    }
}
