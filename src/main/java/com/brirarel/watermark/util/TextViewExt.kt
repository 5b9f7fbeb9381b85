/*
 * TextView and Context helpers for loading one bundled font asset, and for placing a single
 * compound drawable on one side chosen by a direction constant.
 */
package com.brirarel.watermark.util

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import me.hgj.jetpackmvvm.base.appContext

fun TextView.setFont() {
  // If the font asset is missing or unreadable, the exception is swallowed and the current
  // typeface stays.
  try {
    typeface =
      Typeface.createFromAsset(context.assets, "fonts/AlimamaFangYuanTiVF-Thin.ttf")
  } catch (e: Exception) {
  }
}

/**
 * Returns null when the asset cannot be loaded.
 */
fun Context.getTypeface(): Typeface? {
  var typeface: Typeface? = null
  try {
    typeface =
      Typeface.createFromAsset(assets, "fonts/AlimamaFangYuanTiVF-Thin.ttf")
  } catch (e: Exception) {
  }

  return typeface
}

const val TEXT_DRAWABLE_LEFT = 1
const val TEXT_DRAWABLE_TOP = 2
const val TEXT_DRAWABLE_RIGHT = 3
const val TEXT_DRAWABLE_BOTTOM = 4

fun TextView.setCompoundDrawable(@DrawableRes resId: Int?, @TextDrawableDirection direction: Int) {
  var drawable: Drawable? = null
  // A null or 0 resId leaves drawable null, which clears all four compound drawables.
  if (resId != null && resId != 0) {
    drawable = ContextCompat.getDrawable(appContext, resId)
  }

  if (drawable == null) {
    setCompoundDrawables(null, null, null, null)
    return
  }
  // setCompoundDrawables uses the drawable's bounds as given, so they are set to its intrinsic
  // size.
  drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
  // Values outside 1–4 fall back to the top position.
  when (direction) {
    TEXT_DRAWABLE_LEFT -> setCompoundDrawables(drawable, null, null, null)
    TEXT_DRAWABLE_TOP -> setCompoundDrawables(null, drawable, null, null)
    TEXT_DRAWABLE_RIGHT -> setCompoundDrawables(null, null, drawable, null)
    TEXT_DRAWABLE_BOTTOM -> setCompoundDrawables(null, null, null, drawable)
    else -> setCompoundDrawables(null, drawable, null, null)
  }
}
