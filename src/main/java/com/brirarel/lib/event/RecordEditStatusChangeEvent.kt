package com.brirarel.lib.event

//记录编辑状态变化事件
class RecordEditStatusChangeEvent
