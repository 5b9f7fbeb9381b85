/*
 * Declares exactly two plain enum constants, 主标题 and 副标题.
 */
package com.brirarel.watermark.image.popup

enum class InputLabel {
    主标题, 副标题
}
