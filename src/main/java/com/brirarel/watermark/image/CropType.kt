/*
 * Five tool modes; ordinal and values() follow the declaration order.
 */
package com.brirarel.watermark.image

enum class CropType {
    裁剪,
    图片切割,
    像素修改,
    GIF_裁剪,
    GIF_旋转,
}
