/*
 * Source-only marker for parameters that hold a PAG scale mode value.
 */
package com.brirarel.lib.util

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE_PARAMETER)
annotation class PagScaleMode
