package com.brirarel.watermark.image.widget

/**
 * Gesture state of the current touch sequence.
 */
enum class TouchMode {
    //    点击无移动
    None,

    //    拖动中
    Drag,

    //    删除中
    Delete,

    //    缩放中
    Scale,

}
