/*
 * Carries a cover image, a video URL and the source's type tag.
 */
package com.brirarel.watermark.entity

data class VideoEntity(val cover:String,val videoUrl:String,val urlType:String)
