// Stand-in for JetpackMvvm's BaseResponse: the server envelope that request() reads.
package me.hgj.jetpackmvvm.network

abstract class BaseResponse<T> {
    abstract fun isSuccess(): Boolean
    abstract fun getResponseData(): T
    abstract fun getResponseMsg(): String
}
