package com.brirarel.watermark.home

import androidx.lifecycle.MutableLiveData
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.watermark.entity.MaterialsEntity
import com.brirarel.watermark.net.AppNetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class MaterialsViewModel : BaseViewModel() {

    val materialsResult = MutableLiveData<MaterialsEntity>()

    /**
     * The result is set with postValue, so it can be delivered from any thread. On error the value
     * is left unchanged and the server's message is shown.
     */
    fun getLinkMaterials(link: String) {
        request({
            AppNetworkApi.service.analysisLink(mapOf("link" to link))
        }, {
            materialsResult.postValue(it)
        }, { ZZWatermarkToast.showError(it.message) }, isShowDialog = true, loadingMessage = "视频处理中...")
    }
}
