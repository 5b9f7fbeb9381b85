package com.brirarel.lib.event

import java.io.Serializable

//记录列表编辑状态与全选状态变化事件
data class ChangeRecordEvent(
    val isEdit: Boolean,//true编辑状态 false非编辑状态
    val isSelectAll: Boolean//true全选 false取消全选
) : Serializable
