package com.brirarel.watermark.copywrite

import androidx.lifecycle.MutableLiveData
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.watermark.net.AppNetworkApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class CopywriteCreateViewModel : BaseViewModel() {
    private var searchJob: Job? = null

    init {
        // The search runs in its own CoroutineScope rather than viewModelScope, so it is cancelled
        // here when the ViewModel is cleared. A new search cancels the one before, so searchJob is
        // the only one running.
        addCloseable {
            searchJob?.cancel()
        }
    }

    val typeListResult: MutableLiveData<List<String>> =
        MutableLiveData<List<String>>()

    /**
     * 获取文案种类
     */
    fun getTypeList() {
        request(
            block = {
                AppNetworkApi.service.getCopywriteType()
            },
            success = {
                typeListResult.postValue(it.map { type -> type.name })
            }
        )
    }


    val platformListResult: MutableLiveData<List<String>> =
        MutableLiveData<List<String>>()

    /**
     * 获取文案所属平台
     */
    fun getPlatformList() {
        request(
            block = {
                AppNetworkApi.service.getCopywritePlatform()
            },
            success = {
                platformListResult.postValue(it.map { platform -> platform.name })
            }
        )
    }

    val copywriteIdResult: MutableLiveData<Int> =
        MutableLiveData<Int>()

    /**
     * 创建文案
     */
    fun createCopywrite(params: Map<String, Any?>) {
        request(
            block = {
                AppNetworkApi.service.createCopywrite(params)
            },
            success = {
                copywriteIdResult.postValue(it)
            },
            isShowDialog = true,
            loadingMessage = "文案创作中..."
        )
    }


    /**
     * 二次创作
    */
    fun createSecondCopywrite(params: Map<String, Any?>) {
        request(
            block = {
                AppNetworkApi.service.createSecondCopywrite(params)
            },
            success = {
                copywriteIdResult.postValue(it)
            },
            isShowDialog = true,
            loadingMessage = "文案创作中..."
        )
    }

    val copywriteResult: MutableLiveData<String> =
        MutableLiveData<String>()

    fun searchCopywriteResult(dataId: Int, wait: Long = 0) {
        loadingChange.showDialog.postValue("文案创作中...")
        // A search still running is cancelled, so only one polls. On an exception during polling,
        // the handler starts the whole search again once after 5s, re-posting the loading dialog;
        // a failure of that retry ends the search with an error.
        searchJob?.cancel()
        searchJob = CoroutineScope(CoroutineExceptionHandler { coroutineContext, throwable ->
            if (wait == 0L) searchCopywriteResult(dataId, 5000) else {
                ZZWatermarkToast.showError("文案创作失败")
                loadingChange.dismissDialog.postValue(false)
            }
        }).launch(Dispatchers.Main) {
            delay(wait)
            // Polls every 5 seconds until one of the two exits below is reached.
            while (true) {
                val response = withContext(Dispatchers.IO) {
                    AppNetworkApi.service.searchCopywriteStatus(dataId)
                }
                // A successful response with an empty answer means creation is still running, so
                // polling continues.
                if (response.isSucces && response.data.answer.isNotEmpty()) {
                    copywriteResult.postValue(response.data.answer)
                    loadingChange.dismissDialog.postValue(true)
                    break
                }
                // Status 2 or 3 ends polling; the reason is shown as the error message.
                if (response.data.status == 3 ||
                    response.data.status == 2
                ) {
                    ZZWatermarkToast.showError(response.data.reason)
                    loadingChange.dismissDialog.postValue(false)
                    break
                }
                // 延迟5s后请求查询接口
                delay(5000)
            }
        }
    }

    val demoListResult: MutableLiveData<List<String>> = MutableLiveData<List<String>>()
    fun getCreateDemoList() {
        request(
            block = {
                AppNetworkApi.service.getCreateDemo()
            },
            success = {
                demoListResult.postValue(it)
            }
        )
    }

    val requireListResult: MutableLiveData<List<String>> = MutableLiveData<List<String>>()

    /**
     * 获取创作需求
     */
    fun getRequireList() {
        request(
            block = {
                AppNetworkApi.service.getRequireList()
            },
            success = {
                requireListResult.postValue(it)
            }
        )
    }

}
