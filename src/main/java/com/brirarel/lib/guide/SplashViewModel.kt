/*
 * Keeps the splash flags in the "Splash" preferences file and runs the start-up network sequence.
 * getInitConfig loads the server config, then either refreshes the user behind the stored token or
 * logs in a new guest. initConfigResult gets true on success, and initFailResult gets the error
 * message on any failure.
 */
package com.brirarel.lib.guide

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.UserInfoManager
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SplashViewModel : BaseViewModel() {

    companion object {
        /**
         * This is a getter, so each call fetches the SPUtils instance anew.
         */
        private val sp get() = SPUtils.getInstance("Splash")

        /** 是否同意隐私政策 */
        fun isAgreePrivacy(): Boolean = sp.getBoolean("agreePrivacy")

        fun agreePrivacy() {
            sp.put("agreePrivacy", true)
        }

        /** 是否看过引导页 */
        fun isGuide(): Boolean = sp.getBoolean("hasGuide")

        fun saveHasGuide() {
            sp.put("hasGuide", true)
        }

        fun clearGuide() {
            // Removing the key makes isGuide read false again, as for an unset key.
            sp.remove("hasGuide")
        }
    }

    val initConfigResult = MutableLiveData<Boolean>()

    val initFailResult = MutableLiveData<String>()

    /**
     * Loads the config, then the user of the kept token, or a new guest when there is none or the
     * server no longer knows it.
     */
    fun getInitConfig(application: Application) {
        viewModelScope.launch {
            try {
                val config = NetworkApi.service.getConfig()
                if (!config.isSucces) throw Exception(config.msg)
                UserInfoManager.setInitConfig(config.data)
                // An empty token skips the user request. A non-success answer from that request
                // also falls through to guest login, while a thrown network error goes to the
                // catch instead.
                val user = if (UserInfoManager.getToken().isEmpty()) null else NetworkApi.service.getUserInfo()
                if (user != null && user.isSucces) {
                    UserInfoManager.setUserInfo(user.data)
                } else {
                    val guest = NetworkApi.service.guestLogin()
                    if (!guest.isSucces) throw Exception(guest.msg)
                    UserInfoManager.saveLogin(guest.data)
                }
                initConfigResult.postValue(true)
            } catch (e: Exception) {
                initFailResult.postValue(e.message)
            }
        }
    }
}
