/*
 * Wraps three server calls and exposes each result as LiveData for the screen to observe. The
 * upload sends a local file as multipart and posts the returned URL. Another call fetches the
 * repair scenes, and a third sends an uploaded image for processing and posts the result. Values
 * are set with postValue, so observers receive them later on the main thread.
 */
package com.brirarel.watermark.image

import androidx.lifecycle.MutableLiveData
import com.brirarel.lib.net.NetworkApi
import com.brirarel.watermark.entity.ImageSceneEntity
import com.brirarel.watermark.net.AppNetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class ImageViewModel: BaseViewModel() {

    val uploadImageUrl = MutableLiveData<String>()
    val sceneList = MutableLiveData<List<ImageSceneEntity>>()
    val processResult = MutableLiveData<String>()

    fun uploadImage(filePath: String) {
        val file = File(filePath)
        val requestBody = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(), file
        )
        // Builds the part under form field "file", using the name taken from the path.
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        request({
            NetworkApi.service.fileUpload(part)
        }, {
            uploadImageUrl.postValue(it)
        }, isShowDialog = true, loadingMessage = "图片上传中")
    }

    fun getImageRepairScenes() {
        request({
            AppNetworkApi.service.getImageRepairScenes()
        }, {
            sceneList.postValue(it)
        })
    }

    /**
     * The mask defaults to empty and is still sent as a map entry.
     */
    fun processImage(image: String, imageType: Int, mask: String = "") {
        val map = mapOf(
            "image" to image, "imageType" to imageType, "mask" to mask
        )
        request({
            AppNetworkApi.service.postImage2Process(map)
        }, {
            processResult.postValue(it)
        }, isShowDialog = true, loadingMessage = "图片处理中")
    }
}
