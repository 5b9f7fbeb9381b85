// Stand-in for JetpackMvvm's dp2px extension: dp to whole pixels with the context's screen density.
package me.hgj.jetpackmvvm.ext.util

import android.content.Context

fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
