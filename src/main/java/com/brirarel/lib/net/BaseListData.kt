package com.brirarel.lib.net

/**
 * 分页数据
 */
data class BaseListData<T>(val items: List<T>)
