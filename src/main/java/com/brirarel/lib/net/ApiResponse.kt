/*
 * Wraps the server envelope for BaseResponse: success means code == 0, and a null msg reads as
 * empty.
 */
package com.brirarel.lib.net

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 服务器返回数据的基类 {"code": 0, "msg": "...", "data": …}; code 0 = success.
 */
class ApiResponse<T>(val code: Int, val msg: String?, val data: T) : BaseResponse<T>() {

    val isSucces: Boolean get() = code == 0

    override fun isSuccess() = isSucces

    override fun getResponseData() = data

    override fun getResponseMsg() = msg.orEmpty()
}
