/*
 * Lists the home image tools with their icons; each constant's name serves as its label, and
 * declaration order sets the grid order.
 */
package com.brirarel.watermark.home

import com.brirarel.watermark.R

enum class ImageFunction(val imageResId: Int) {

    图片去水印(R.mipmap.icon_home_out_watermark),

    图片加水印(R.mipmap.icon_home_in_watermark),

    色彩增强(R.mipmap.icon_home_color_enhance),

    图像去雾(R.mipmap.icon_home_out_fog),

    快速去噪(R.mipmap.icon_home_denoising),

    黑白上色(R.mipmap.icon_home_black_white),

    图片裁剪(R.mipmap.icon_home_image_crop),

    图片转GIF(R.mipmap.icon_home_image_2_gif),

    ;
}
