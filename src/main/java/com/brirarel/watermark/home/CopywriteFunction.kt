/*
 * Lists the copywriting features, each tied to an icon resource; the adapter shows the constant
 * names themselves as labels.
 */
package com.brirarel.watermark.home

import com.brirarel.watermark.R

/**
 * 文案功能
 */
enum class CopywriteFunction(val imageResId: Int) {
    文案创作(R.mipmap.icon_home_copywrite_create),
    文案二创(R.mipmap.icon_home_copywrite_second),
    违禁词检测(R.mipmap.icon_home_copywrite_illegal),
    链接转文案(R.mipmap.icon_home_copywrite_link),
    视频转文案(R.mipmap.icon_home_copywrite_video),
    图片转文案(R.mipmap.icon_home_copywrite_image),
}
