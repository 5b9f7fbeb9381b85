package com.brirarel.lib.event

import java.io.Serializable

//全选状态变化事件
data class ChangeSelectAllEvent(
    val isSelectAll: Boolean//true全选 false取消全选
) : Serializable
