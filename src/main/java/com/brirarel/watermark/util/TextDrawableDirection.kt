/*
 * Restricts annotated Int parameters to the four TEXT_DRAWABLE_* direction constants.
 */
package com.brirarel.watermark.util

import androidx.annotation.IntDef

@IntDef(
  TEXT_DRAWABLE_LEFT,
  TEXT_DRAWABLE_TOP,
  TEXT_DRAWABLE_RIGHT,
  TEXT_DRAWABLE_BOTTOM
)
@Retention(AnnotationRetention.RUNTIME)
annotation class TextDrawableDirection
