/*
 * Turns an uploaded audio or image file into text through a chain of network calls, publishing
 * each step's result to LiveData that the screen observes. On the audio path, uploadAudio posts a
 * string to uploadAudioResult, analysisAudio posts an Int to analysisTaskResult, and
 * getAnalysisResult polls with an Int id until text reaches analysisResult. On the image path,
 * uploadImage posts to uploadImageResult and analysisImage posts directly to analysisResult. The
 * caller chains the steps by observing each LiveData and calling the next method. The only shared
 * mutable state is searchJob, which is cancelled when the ViewModel closes.
 */
package com.brirarel.watermark.copywrite

import androidx.lifecycle.MutableLiveData
import com.brirarel.lib.util.ZZWatermarkToast
import com.brirarel.watermark.net.AppNetworkApi
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ExtractViewModel : BaseViewModel() {

    val analysisTaskResult = MutableLiveData<Int>()
    val uploadAudioResult = MutableLiveData<String>()
    val uploadImageResult = MutableLiveData<String>()
    /**
     * Both paths end here: analysisImage and the polling loop each post their text to this same
     * LiveData.
     */
    val analysisResult = MutableLiveData<String>()

    private var searchJob:Job? = null

    init {
        // The closeable runs when the ViewModel is cleared, so an active polling loop stops with
        // the screen.
        addCloseable {
            searchJob?.cancel()
        }
    }

    fun uploadAudio(file: File) {
        // The whole file becomes the body, sent under the form field "file", the same field and
        // endpoint that uploadImage uses.
        val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val fileUpload = MultipartBody.Part.createFormData("file", file.name, requestBody)
        request({ AppNetworkApi.service.fileUpload2Extract(fileUpload) }, {
            uploadAudioResult.postValue(it)
        }, isShowDialog = true, loadingMessage = "视频转文案...")
    }

    fun analysisAudio(fileUrl: String, recordType:Int) {
        // The format is fixed to "mp3", and recordType is passed through unchanged.
        val params = mapOf("fileUrl" to fileUrl, "format" to "mp3", "recordType" to recordType)
        request({ AppNetworkApi.service.audio2Text(params) }, {
            analysisTaskResult.postValue(it)
        }, isShowDialog = true, loadingMessage = "视频转文案...")
    }

    /**
     * Each call or restart cancels and replaces searchJob, so only one polling job runs and
     * closing cancels it.
     */
    fun getAnalysisResult(dataId: Int, wait: Long = 0) {
        // On a failure the polling is started again from scratch once after 5s; a failure of that
        // retry ends it with an error
        searchJob?.cancel()
        // The scope is built here rather than taken from the ViewModel, so only the searchJob
        // cancel in the closeable ends it.
        searchJob = CoroutineScope(CoroutineExceptionHandler { _, _ ->
            if (wait == 0L) getAnalysisResult(dataId, 5000) else {
                ZZWatermarkToast.showError("视频转文案失败")
                loadingChange.dismissDialog.postValue(false)
            }
        }).launch(Dispatchers.Main){
            // On the first call wait is 0, so the first query runs at once; the retry waits 5000
            // ms first.
            delay(wait)
            loadingChange.showDialog.postValue("视频转文案...")
            // Poll every 5 seconds until the task has a result or has failed (status 2 or 3)
            while (true) {
               // Any exception from this call reaches the exception handler above, which decides
               // whether to retry.
               val response = withContext(Dispatchers.IO){
                    AppNetworkApi.service.searchAnalysisResult(dataId)
                }
                // A successful response with an empty result counts as pending and only ends the
                // loop when the status is 2 or 3.
                if (response.isSucces && response.data.result.isNotEmpty()) {
                    analysisResult.postValue(response.data.result)
                    // Passing true here and false in the failure branches marks whether the task
                    // ended with text or with an error.
                    loadingChange.dismissDialog.postValue(true)
                    break
                } else {
                    if (response.data.status == 3 || response.data.status == 2) {
                        ZZWatermarkToast.showError(response.data.reason)
                        loadingChange.dismissDialog.postValue(false)
                        break
                    } else {
                        delay(5000)
                    }
                }
            }
        }

    }

    fun uploadImage(file: File) {
        val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val imageUpload = MultipartBody.Part.createFormData("file", file.name, requestBody)
        request({ AppNetworkApi.service.fileUpload2Extract(imageUpload) }, {
            uploadImageResult.postValue(it)
        }, isShowDialog = true, loadingMessage = "图片转文案...")
    }

    fun analysisImage(fileUrl: String) {
        val params = mapOf("images" to fileUrl)
        request({ AppNetworkApi.service.image2Copywrite(params) }, {
            analysisResult.postValue(it)
        }, isShowDialog = true, loadingMessage = "图片转文案...")
    }
}
