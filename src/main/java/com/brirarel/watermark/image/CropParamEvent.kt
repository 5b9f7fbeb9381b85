/*
 * Event object that carries one Int style code, set at construction.
 */
package com.brirarel.watermark.image

class CropParamEvent(val style: Int)
