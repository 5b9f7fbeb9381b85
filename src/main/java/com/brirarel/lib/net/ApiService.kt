package com.brirarel.lib.net

import com.brirarel.lib.entity.RechargePriceEntity
import com.brirarel.lib.entity.UserInfoEntity
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * lib 接口。Every answer is the envelope {"code": 0, "msg": "...", "data": …} (code 0 = success).
 * Every request carries the headers "token" (empty for none), "version" (app version name) and
 * "channel"; the token names the current guest or logged-in user.
 * UserInfoEntity.role: 0 非会员, 1 月度会员, 2 年度会员, 3 终生会员 (VipRole); vipExpireTime in seconds.
 * Agreement pages (H5Url), plain HTML on the same host: /h5/user.html, /h5/privacy.html, /h5/vip.html.
 */
interface ApiService {

    /**
     * 启动配置: no body; data = JSON object of config keys: client.open.screen.enable (Boolean),
     * client.video.deal.range (String), client.guide.user.enable (Boolean), client.home.banner ([{image}]),
     * client.app.agreement ([{name, url}]), client.alipay.discount.price (Double), client.pay.default.type
     * ("weixin"|"alipay"), client.pay.enable (Boolean, paywall and VIP card), client.guide.enable (Boolean),
     * client.pay.channel (["weixin", "alipay"]), client.wx.service ({cropid, url}, customer service).
     */
    @GET("/api/config")
    suspend fun getConfig(): ApiResponse<Map<String, Any?>>

    /** 游客登录: no body; creates a guest user; data = LoginEntity {token, userInfo (guest = true)}. */
    @POST("/api/user/guest")
    suspend fun guestLogin(): ApiResponse<LoginEntity>

    /** 当前用户: user of the "token" header; data = UserInfoEntity. */
    @GET("/api/user/info")
    suspend fun getUserInfo(): ApiResponse<UserInfoEntity>

    /** 发送验证码: body {phone}; data ignored (the stand-in may put the code here, as no SMS is sent). */
    @POST("/api/user/code")
    suspend fun sendCode(@Body requestMap: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    /** 手机号登录: body {phone, code}; a wrong code answers code != 0 with msg; data = LoginEntity {token, userInfo (guest = false)}. */
    @POST("/api/user/login")
    suspend fun phoneLogin(@Body requestMap: Map<String, @JvmSuppressWildcards Any>): ApiResponse<LoginEntity>

    /** 退出登录: no body; ends the token's session; data ignored. */
    @POST("/api/user/logout")
    suspend fun logout(): ApiResponse<Any>

    /** 注销账号: no body; deletes the token's user; data ignored. */
    @POST("/api/user/close")
    suspend fun closeAccount(): ApiResponse<Any>

    /** 修改资料: body with any of {name, avatar}; data = the updated UserInfoEntity. */
    @POST("/api/user/update")
    suspend fun updateUserInfo(@Body requestMap: Map<String, @JvmSuppressWildcards Any>): ApiResponse<UserInfoEntity>

    /** 会员价格: no body; data = List<RechargePriceEntity {id, name, price, showPrice, originPrice, tipsUrl, checked}>. */
    @GET("/api/goods")
    suspend fun getPriceList(): ApiResponse<List<RechargePriceEntity>>

    /** 创建订单: body {goodsId: Long, payType: "weixin"|"alipay", price: Double, source, couponId: Int}; data = the pay parameters (String) for the pay SDK. */
    @POST("/api/order/create")
    suspend fun createOrder(@Body requestMap: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String>

    /** 检查更新: no body; data = AppVersionEntity {versionCode, versionName, content, url}; newer when versionCode > the app's. */
    @GET("/api/app/version")
    suspend fun checkVersion(): ApiResponse<AppVersionEntity>

    /** 行为统计: body {event: the StatEvent name}; data ignored. */
    @POST("/api/stat")
    suspend fun postStat(@Body requestMap: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    /** 图片举报: body {imageUrl, question, describe, email, uploadUrl}; data ignored. */
    @POST("/api/image/report")
    suspend fun reportImage(@Body requestMap: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    /** 文件上传: multipart part "file"; data = URL (String) where the server serves the saved file. */
    @Multipart
    @POST("/api/upload")
    suspend fun fileUpload(@Part file: MultipartBody.Part): ApiResponse<String>
}

/** 登录结果 */
data class LoginEntity(val token: String, val userInfo: UserInfoEntity)

/** 版本信息 */
data class AppVersionEntity(val versionCode: Int, val versionName: String?, val content: String?, val url: String?)
