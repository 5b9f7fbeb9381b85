package com.brirarel.watermark.home

import androidx.lifecycle.MutableLiveData
import com.brirarel.watermark.entity.MaterialsEntity
import com.brirarel.watermark.net.AppNetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class MaterialsViewModel : BaseViewModel() {

    val materialsResult = MutableLiveData<MaterialsEntity>()

    /**
     * The result is set with postValue, so it can be delivered from any thread. No failure handler
     * is given, so the value is left unchanged on error.
     */
    fun getLinkMaterials(link: String) {
        request({
            AppNetworkApi.service.analysisLink(mapOf("link" to link))
        }, {
            materialsResult.postValue(it)
        }, isShowDialog = true, loadingMessage = "视频处理中...")
    }
}
