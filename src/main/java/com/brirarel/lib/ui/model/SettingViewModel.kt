/*
 * Closes the account or logs out on the server, and on success both paths drop the stored login
 * and sign in again as a guest. The matching LiveData gets true when the guest login ends, whether
 * it succeeds or fails. Only a successful guest login stores the new token and posts a user
 * refresh event.
 */
package com.brirarel.lib.ui.model

import androidx.lifecycle.MutableLiveData
import com.brirarel.lib.event.UserInfoRefreshEvent
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.postEvent
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class SettingViewModel : BaseViewModel() {

    val closeResult = MutableLiveData<Boolean>()

    val logoutResult = MutableLiveData<Boolean>()

    /** 注销账号 */
    fun close() {
        request({ NetworkApi.service.closeAccount() }, {
            toGuest(closeResult)
        }, isShowDialog = true)
    }

    /** 退出登录 */
    fun logout() {
        request({ NetworkApi.service.logout() }, {
            toGuest(logoutResult)
        }, isShowDialog = true)
    }

    /**
     * Drops the login and continues as a new guest, so the user tab shows "未登录".
     */
    private fun toGuest(result: MutableLiveData<Boolean>) {
        UserInfoManager.clear()
        request({ NetworkApi.service.guestLogin() }, {
            UserInfoManager.saveLogin(it)
            postEvent(UserInfoRefreshEvent(false))
            result.postValue(true)
        }, {
            result.postValue(true)
        })
    }
}
