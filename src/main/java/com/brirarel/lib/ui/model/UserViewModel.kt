/*
 * Loads and edits the current user, updating UserInfoManager with each server answer before
 * LiveData observers are told. An avatar change is two requests in a row: the file upload returns
 * a URL, which is then saved as the avatar field through updateUserInfo. Its outcome therefore
 * reaches updateInfoResult as Success or Error.
 */
package com.brirarel.lib.ui.model

import androidx.lifecycle.MutableLiveData
import com.brirarel.lib.entity.UserInfoEntity
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.UserInfoManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class UserViewModel : BaseViewModel() {

    /** Posted after UserInfoManager holds the new user. */
    val userInfoResult = MutableLiveData<UserInfoEntity>()

    val updateInfoResult = MutableLiveData<ResultState<UserInfoEntity>>()

    fun getUserInfo() {
        request({ NetworkApi.service.getUserInfo() }, {
            UserInfoManager.setUserInfo(it)
            userInfoResult.postValue(it)
        })
    }

    /**
     * 上传头像, then saves its URL as the avatar.
     */
    fun uploadAvatar(path: String) {
        val file = File(path)
        val part = MultipartBody.Part.createFormData(
            "file", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
        request({ NetworkApi.service.fileUpload(part) }, {
            updateUserInfo(mapOf("avatar" to it))
        }, isShowDialog = true, loadingMessage = "头像上传中...")
    }

    /**
     * Callers pass the field map as it is sent to the server, for example mapOf("avatar" to url)
     * from uploadAvatar.
     */
    fun updateUserInfo(params: Map<String, Any>) {
        request({ NetworkApi.service.updateUserInfo(params) }, {
            UserInfoManager.setUserInfo(it)
            updateInfoResult.postValue(ResultState.Success(it))
        }, {
            updateInfoResult.postValue(ResultState.Error(it))
        })
    }
}
