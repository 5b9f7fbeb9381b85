package com.brirarel.watermark.copywrite

/**
 * NONE is the first creation; each other value pairs a source with its re-creation round.
 */
enum class SecondCreateType {
    //一次创作
    NONE,

    //一次生成文案二次创作
    JUST_SECOND_CREATE,

    //二次创作文案二次创作
    SECOND_SECOND_CREATE,

    //一次链接解析二次创作
    JUST_LINK_CREATE,

    //链接解析二次创作
    SECOND_LINK_CREATE,

    //一次视频解析二次创作
    JUST_VIDEO_CREATE,

    //视频解析二次创作
    SECOND_VIDEO_CREATE,

    //一次文案提取二次创作
    JUST_IMAGE_CREATE,

    //文案提取二次创作
    SECOND_IMAGE_CREATE
}
