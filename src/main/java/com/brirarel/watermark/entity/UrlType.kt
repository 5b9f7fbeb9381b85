/*
 * Maps each short platform tag string to the site's root URL, used as a referer.
 */
package com.brirarel.watermark.entity

enum class UrlType(val urlType:String) {
    抖音("douyin"),
    快手("kuaishou"),
    小红书("xhs"),
    哔哩哔哩("bilibili");

    companion object {
        /**
         * Compares the tag exactly, so a differently cased tag such as "Douyin" misses every
         * branch and gets an empty string.
         */
        fun getReferer(urlType: String): String{
            return when(urlType) {
                抖音.urlType -> "https://www.douyin.com/"
                快手.urlType -> "https://www.kuaishou.com/"
                小红书.urlType -> "https://www.xiaohongshu.com/"
                哔哩哔哩.urlType -> "https://www.bilibili.com/"
                else -> ""
            }
        }
    }
}
