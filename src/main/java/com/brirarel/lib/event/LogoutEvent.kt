package com.brirarel.lib.event

//需要登录事件
class LogoutEvent
