/*
 * Pairs an integer id with a mutable, shared list of strings.
 */
package com.brirarel.watermark.entity

data class IllegalWordResult(val id:Int,val list:MutableList<String>)
