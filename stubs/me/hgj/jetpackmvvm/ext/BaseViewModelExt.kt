// Stand-in for JetpackMvvm's request extension: runs a server call in viewModelScope and hands on its payload or failure.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Runs [block]; a successful response's data goes to [success], a failed response (its message as an
 * Exception) or a thrown exception goes to [error]. With [isShowDialog] the loading dialog shows
 * [loadingMessage] until the call ends.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    val response = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
        error(e)
        return@launch
    }
    if (isShowDialog) loadingChange.dismissDialog.postValue(response.isSuccess())
    if (response.isSuccess()) success(response.getResponseData()) else error(Exception(response.getResponseMsg()))
}
