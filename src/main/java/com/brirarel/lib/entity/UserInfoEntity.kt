package com.brirarel.lib.entity

/**
 * Only role is mutable; avatar, name, age and trouble may be null, and guest defaults to false.
 */
data class UserInfoEntity(
    val userId: String,//唯一id
    val realUserId: String,//自己的uid
    val avatar: String?,//头像
    val name: String?,//名字
    val guest: Boolean = false,//是否游客
    var role: Int,//角色
    val vipExpireTime: Long,//vip到期时间
    val vipName: String,//vip等级名称
    val style: String,
    val purpose: Int,//目的
    val adId: String,//广告id
    val adSource: String,//广告来源
    val gender: Int,//性别
    val age: Int?,//年龄
    val trouble: String?,//困扰
    val inviteCode: String//邀请码
)
