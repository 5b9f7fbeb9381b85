package com.brirarel.watermark.net

import com.brirarel.lib.entity.InvoiceEntity
import com.brirarel.lib.entity.NormalItemEntity
import com.brirarel.lib.net.ApiResponse
import com.brirarel.lib.net.BaseListData
import com.brirarel.watermark.entity.CopywriteEntity
import com.brirarel.watermark.entity.CopywriteRecordBean
import com.brirarel.watermark.entity.IllegalTaskResult
import com.brirarel.watermark.entity.IllegalWordEntity
import com.brirarel.watermark.entity.ImageSceneEntity
import com.brirarel.watermark.entity.MaterialsEntity
import com.brirarel.watermark.entity.RechargeUserEntity
import com.brirarel.watermark.entity.RecordEntity
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Api服务统一管理
 */
interface AppApiService {

    /**
     * 解析链接
     */
    @POST("/api/video")
    suspend fun analysisLink(@Body requestMap: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<MaterialsEntity>

    /**
     * 获取禁用词
     */
    @POST("/api/prohibit/words")
    suspend fun checkContent(@Body requestMap: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<List<IllegalWordEntity>>

    /**
     * 获取创作要求示例
     */
    @GET("/api/copy/writing/require")
    suspend fun getCreateDemo(): ApiResponse<List<String>>

    /**
     * 文件提取文字 OCR
     * @param file 文件
     */
    @Multipart
    @POST("/api/upload")
    suspend fun fileUpload2Extract(@Part file: MultipartBody.Part): ApiResponse<String>

    /**
     * 生成文案
     */
    @POST("/api/copy/writing/create")
    suspend fun createCopywrite(@Body requestMap: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Int>

    /**
     * 二创文案
     */
    @POST("/api/copy/writing/recreate")
    suspend fun createSecondCopywrite(@Body requestMap: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Int>

    /**
     * 查询文案创作状态
     */
    @GET("/api/copy/writing/status")
    suspend fun searchCopywriteStatus(@Query("dataId") dataId: Int): ApiResponse<CopywriteEntity>

    /**
     * 查询解析视频/音频结果
     */
    @GET("/api/audio/analysis")
    suspend fun searchAnalysisResult(@Query("dataId") dataId: Int): ApiResponse<CopywriteEntity>

    /**
     * 获取文案创作列表
     */
    @GET("/api/copy/writing/platform")
    suspend fun getCopywritePlatform(): ApiResponse<List<NormalItemEntity>>

    /**
     * 获取文案创作类型列表
     */
    @GET("/api/copy/writing/type")
    suspend fun getCopywriteType(): ApiResponse<List<NormalItemEntity>>

    /**
     * 获取历史解析列表
     * @param fileType 解析结果类型
     * @param page 页码
     * @param size 每页大小
     */
    @GET("/api/analysis/log")
    suspend fun getRecordList(
        @Query("fileType") fileType: Int, @Query("page") page: Int, @Query("size") size: Int = 10
    ): ApiResponse<BaseListData<RecordEntity>>

    /**
     * 删除历史解析记录
     * @param ids ID列表
     */
    @DELETE("/api/analysis/log")
    suspend fun deleteRecord(@Query("ids") ids: String): ApiResponse<Any>

    /**
     * 获取订单
     */
    @GET("/api/order")
    suspend fun getInvoiceList(): ApiResponse<List<InvoiceEntity>>

    /**
     * 获取新用户购买
     */
    @GET("/api/order/newly")
    suspend fun getRechargeBuyerList(): ApiResponse<List<RechargeUserEntity>>

    /**
     * 开具发票
     */
    @POST("/api/order/invoice")
    suspend fun openInvoice(@Body requestMap: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    /**
     * 发送反馈
     */
    @POST("/api/feedback")
    suspend fun feedbackMessage(
        @Query("imageUrl") imageUrl: String?,
        @Query("content") content: String
    ): ApiResponse<Any>

    /**
     * 获取创作要求列表
     */
    @GET("/api/copy/writing/v2/require")
    suspend fun getRequireList(): ApiResponse<List<String>>

    /**
     * 获取图片处理列表
     */
    @GET("/api/image/scene")
    suspend fun getImageRepairScenes(): ApiResponse<List<ImageSceneEntity>>

    /**
     * 提交图片处理请求
     * @param requestMap 请求参数
     */
    @POST("/api/image")
    suspend fun postImage2Process(@Body requestMap: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<String>

    /**
     * 图片识别文案
     * @param requestMap 请求参数
     */
    @POST("/api/baidu/ocr")
    suspend fun image2Copywrite(@Body requestMap: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<String>

    /**
     * 获取文案记录列表
     */
    @GET("/api/record")
    suspend fun getCopywriteRecordList(
        @Query("recordType") recordType: Int, @Query("page") page: Int, @Query("size") size: Int = 10
    ): ApiResponse<BaseListData<CopywriteRecordBean>>

    /**
     * 删除文案记录
     */
    @DELETE("/api/record")
    suspend fun deleteCopywriteRecord(@Query("ids") ids: String): ApiResponse<Any>

    /**
     * 图片内容分析
     */
    @POST("/api/prohibit/ai")
    suspend fun illegalAiContent(@Body requestMap: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<IllegalTaskResult>

    /**
     * 查询图片内容合法性
     */
    @GET("/api/prohibit/ai/status")
    suspend fun illegalAiContentStatus(@Query("id") taskId: Int): ApiResponse<IllegalTaskResult>

    /**
     * 音频转文字
     */
    @POST("/api/audio/analysis")
    suspend fun audio2Text(@Body requestMap: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Int>
}
