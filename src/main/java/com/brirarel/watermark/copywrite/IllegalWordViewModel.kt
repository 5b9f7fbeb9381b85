package com.brirarel.watermark.copywrite

import androidx.lifecycle.MutableLiveData
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.watermark.entity.IllegalTaskResult
import com.brirarel.watermark.entity.IllegalWordEntity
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

class IllegalWordViewModel : BaseViewModel() {

    private var searchJob: Job? = null

    init {
        // The polling runs in its own CoroutineScope, so it is cancelled here when the ViewModel
        // is cleared.
        addCloseable {
            searchJob?.cancel()
        }
    }

    val checkResult = MutableLiveData<List<IllegalWordEntity>>()

    val aiContentResult = MutableLiveData<IllegalTaskResult>()
    val aiContentStatus = MutableLiveData<String>()

    fun illegalWordCheck(content: String) {
        request(
            block = { AppNetworkApi.service.checkContent(mapOf("content" to content)) },
            success = { checkResult.postValue(it) },
            isShowDialog = true,
            loadingMessage = "正在检测..."
        )
    }

    fun illegalAiContent(content: String) {
        // No loading dialog is shown here. getAiContentStatus shows its own dialog while it polls.
        request(
            block = { AppNetworkApi.service.illegalAiContent(mapOf("originalContent" to content)) },
            success = { aiContentResult.postValue(it) },
            isShowDialog = false,
            loadingMessage = "文案创作中..."
        )
    }

    fun getAiContentStatus(taskId: Int, wait: Long = 0) {
        // A poll still running is cancelled. An exception starts polling the same task again from
        // the first request once after 5s; the new job replaces searchJob and posts the loading
        // dialog again. A failure of that retry ends polling with an error.
        searchJob?.cancel()
        searchJob = CoroutineScope(CoroutineExceptionHandler { _, _ ->
            // 异常了再获取一次结果
            if (wait == 0L) getAiContentStatus(taskId, 5000) else {
                ZZWatermarkToast.showError("文案修改失败")
                loadingChange.dismissDialog.postValue(false)
            }
        }).launch(Dispatchers.Main) {
            delay(wait)
            loadingChange.showDialog.postValue("文案创作中...")
            var result = withContext(Dispatchers.IO) { AppNetworkApi.service.illegalAiContentStatus(taskId) }
            // Poll every 5 seconds until content arrives or the task ends with status 2 or 3
            while (true) {
                // A successful response with empty or null content does not count as done, and
                // polling continues.
                if (result.isSucces && !result.data.revisedContent.isNullOrEmpty()) {
                    aiContentStatus.postValue(result.data.revisedContent ?: "")
                    loadingChange.dismissDialog.postValue(true)
                    return@launch
                }
                val status = result.data.status
                // Statuses 2 and 3 end polling with an error toast. A null reason is shown as an
                // empty message.
                if (status == 3 || status == 2) {
                    ZZWatermarkToast.showError(result.data.reason ?: "")
                    loadingChange.dismissDialog.postValue(false)
                    return@launch
                }
                delay(5000)
                result =
                    withContext(Dispatchers.IO) { AppNetworkApi.service.illegalAiContentStatus(taskId) }
            }
        }
    }
}
