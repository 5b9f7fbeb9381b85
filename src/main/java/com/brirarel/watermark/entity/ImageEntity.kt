/*
 * Holds an image URL together with the type tag of its source.
 */
package com.brirarel.watermark.entity

data class ImageEntity(val urlType:String,val imageUrl:String)
