/*
 * Shares images and GIFs to WeChat and opens its customer-service chat through the WeChat OpenSDK.
 * Every entry point first gets an API object from getApi, which shows a toast and returns null
 * when WeChat is missing, and the caller then simply returns. Shares wrap the content in a media
 * message with a 150 by 150 JPEG thumbnail and send it with the current time as the transaction
 * id.
 */
package com.brirarel.lib.util

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXEmojiObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File

/**
 * 微信分享 (WeChat OpenSDK).
 */
object WechatShareUtil {

    /**
     * Null, after telling the user, when WeChat is not installed.
     */
    internal fun getApi(context: Context): IWXAPI? {
        val api = WXAPIFactory.createWXAPI(context, null)
        if (!api.isWXAppInstalled) {
            ZZWatermarkToast.showError("您还未安装微信客户端")
            return null
        }
        return api
    }

    /**
     * Sends the GIF as a WeChat emoji to a chat.
     */
    fun shareGif(context: Context, file: File) {
        val api = getApi(context) ?: return
        val message = WXMediaMessage(WXEmojiObject(file.absolutePath))
        message.thumbData = thumb(ImageUtils.getBitmap(file))
        send(api, message, SendMessageToWX.Req.WXSceneSession)
    }

    /**
     * [scene] 1 shares to a chat, 2 to 朋友圈.
     */
    fun shareImage(context: Context, bitmap: Bitmap?, scene: Int = 1) {
        val api = getApi(context) ?: return
        val message = WXMediaMessage(WXImageObject(bitmap))
        message.thumbData = thumb(bitmap)
        // Any scene other than 2, including the default 1, goes to a chat.
        send(api, message, if (scene == 2) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession)
    }

    private fun thumb(bitmap: Bitmap?): ByteArray? {
        // A null bitmap gives a null thumbnail instead of failing.
        return bitmap?.let { ImageUtils.bitmap2Bytes(ImageUtils.scale(it, 150, 150), Bitmap.CompressFormat.JPEG, 80) }
    }

    private fun send(api: IWXAPI, message: WXMediaMessage, scene: Int) {
        api.sendReq(SendMessageToWX.Req().apply {
            transaction = System.currentTimeMillis().toString()
            this.message = message
            this.scene = scene
        })
    }
}

/**
 * 微信客服: opens the WeChat customer-service chat of [corpId] at [url].
 */
fun Context.openService(corpId: String, url: String) {
    // The customer-service request carries only corpId and url, both taken from the caller.
    val api = WechatShareUtil.getApi(this) ?: return
    api.sendReq(WXOpenCustomerServiceChat.Req().apply {
        this.corpId = corpId
        this.url = url
    })
}
