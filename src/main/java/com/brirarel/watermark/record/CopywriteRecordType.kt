/*
 * Numeric ids here are compared with the record list's type argument.
 */
package com.brirarel.watermark.record

enum class CopywriteRecordType(val id: Int) {
    文案创作(1),
    文案二创(2),
    违禁词检测(3),
    链接转文案(4),
    视频转文案(5),
    图片转文案(6)
}
