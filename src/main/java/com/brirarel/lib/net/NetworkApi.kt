/*
 * Configures the shared Retrofit client for ApiService. OkHttp gets the header interceptor, a
 * pass-through interceptor and 60-second timeouts, and Retrofit gets a Gson converter and a
 * coroutine call adapter. The companion builds one NetworkApi and one ApiService lazily, both
 * under a lock, and apiService is a shortcut to that service.
 */
package com.brirarel.lib.net

import com.blankj.utilcode.util.AppUtils
import com.brirarel.lib.util.UserInfoManager
import com.google.gson.GsonBuilder
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.CoroutineCallAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * lib 网络管理
 */
class NetworkApi : BaseNetworkApi() {

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Runs before ServerFailInterceptor, which therefore proceeds with a request that already
        // carries the headers.
        builder.addInterceptor(YCHeaderInterceptor())
        builder.addInterceptor(ServerFailInterceptor())
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create())
        return builder
    }

    /**
     * 公共请求头: token, version, channel.
     */
    class YCHeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // The token is read for each request, so a login or logout changes the header on the
            // next call without rebuilding the client.
            return chain.proceed(
                chain.request().newBuilder()
                    .header("token", UserInfoManager.getToken())
                    .header("version", AppUtils.getAppVersionName())
                    .header("channel", CHANNEL)
                    .build()
            )
        }
    }

    /**
     * Server failures arrive in the envelope and are handled by the callers, so the answer passes
     * through unchanged.
     */
    class ServerFailInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return chain.proceed(chain.request())
        }
    }

    companion object {
        private const val CHANNEL = "official"

        private val instance: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }

        /**
         * No custom trust manager: OkHttp keeps the platform's default TLS.
         */
        val x509TrustManager: X509TrustManager? = null

        fun getSSLSocketFactory(): SSLSocketFactory = SSLContext.getDefault().socketFactory

        /**
         * The host is read once, on first access, so a later change to watermark.host does not
         * reach the existing service.
         */
        val service: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { instance.getApi(ApiService::class.java, HostManager.getHost()) }
    }
}

/**
 * Each read goes through the lazy service, and the first read triggers its creation.
 */
val apiService: ApiService get() = NetworkApi.service
