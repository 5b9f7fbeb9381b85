package com.brirarel.lib.event

//用户信息刷新事件 needRefresh:true重新请求 false仅刷新界面
data class UserInfoRefreshEvent(val needRefresh: Boolean)
