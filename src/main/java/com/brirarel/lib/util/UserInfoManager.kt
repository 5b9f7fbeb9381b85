package com.brirarel.lib.util

import com.blankj.utilcode.util.SPUtils
import com.brirarel.lib.entity.UserInfoEntity
import com.brirarel.lib.net.LoginEntity

/**
 * 用户与配置: the token is kept on the device; the user (guest or logged in) and the init config
 * come from the server at start.
 */
object UserInfoManager {

    private val sp get() = SPUtils.getInstance("UserInfo")

    private var initConfig: Map<String, Any?> = emptyMap()

    private var user: UserInfoEntity? = null

    fun setInitConfig(config: Map<String, Any?>?) {
        initConfig = config.orEmpty()
    }

    /**
     * Gson gives numbers as Double, objects as Map and arrays as List; null when absent.
     */
    fun getInitConfig(key: String): Any? = initConfig[key]

    fun getToken(): String = sp.getString("token")

    /** 保存登录结果(游客或手机号) */
    fun saveLogin(login: LoginEntity) {
        sp.put("token", login.token)
        user = login.userInfo
    }

    fun setUserInfo(userInfo: UserInfoEntity) {
        user = userInfo
    }

    fun getUserInfo(): UserInfoEntity? = user

    /** 清除登录状态 */
    fun clear() {
        sp.remove("token")
        user = null
    }

    fun isLogin(): Boolean = user?.guest == false

    fun isNotLogin(): Boolean = !isLogin()

    fun getVipRole(): VipRole = VipRole.values().firstOrNull { it.role == user?.role } ?: VipRole.非会员

    /** 会员有效: a lifetime member, or a member whose expiry (seconds) is still ahead */
    fun isVip(): Boolean {
        val role = getVipRole()
        return role == VipRole.终生会员 ||
            (role != VipRole.非会员 && user!!.vipExpireTime * 1000 > System.currentTimeMillis())
    }

    fun isOpenPay(): Boolean = getInitConfig("client.pay.enable") == true

    fun isOpenGuide(): Boolean = getInitConfig("client.guide.enable") == true

    fun getPayChannelList(): List<String> =
        (getInitConfig("client.pay.channel") as? List<*>)?.map { it.toString() } ?: emptyList()

    @Suppress("UNCHECKED_CAST")
    fun getWxServiceInfo(): Map<String, Any?>? = getInitConfig("client.wx.service") as? Map<String, Any?>
}
