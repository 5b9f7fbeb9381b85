/*
 * Builds the app's shared AppApiService: the companion lazily creates one AppNetworkApi and asks
 * it for the service, while the overrides below supply the OkHttp and Retrofit setup. Both lazies
 * are synchronized, so concurrent first callers share one instance.
 */
package com.brirarel.watermark.net

import com.blankj.utilcode.util.AppUtils
import com.google.gson.GsonBuilder
import com.brirarel.lib.net.HostManager
import com.brirarel.lib.net.NetworkApi
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.CoroutineCallAdapterFactory
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 网络管理
 */
class AppNetworkApi : BaseNetworkApi() {

    /**
     * 配置 OkHttp
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // OkHttp runs application interceptors in the order they are added, so the header
        // interceptor runs before the server-failure one.
        builder.addInterceptor(NetworkApi.YCHeaderInterceptor())
        builder.addInterceptor(NetworkApi.ServerFailInterceptor())
        //设置日志拦截器
        if (AppUtils.isAppDebug()) {
            // Logging is added last and only in debug builds, so it sees requests after the
            // earlier interceptors have run.
            builder.addInterceptor(LogInterceptor())
        }
        //HTTPS支持
        NetworkApi.x509TrustManager?.also {
            // The custom SSL socket factory is installed only when a trust manager exists;
            // otherwise OkHttp's default TLS setup stays.
            builder.sslSocketFactory(NetworkApi.getSSLSocketFactory(), it)
        }

        //超时时间设置
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)

        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        //设置Json转换器
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        //配置协程工厂
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create())
        return builder
    }

    /**
     * 伴生类
     */
    companion object {
        /**
         * The host is read once, when service is first used, so later host changes do not reach
         * the cached service.
         */
        private val instance: AppNetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppNetworkApi() }

        /**
         * 配置ApiService
         */
        val service: AppApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { instance.getApi(AppApiService::class.java, HostManager.getHost()) }
    }
}
