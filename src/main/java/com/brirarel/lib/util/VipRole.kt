package com.brirarel.lib.util

/**
 * 会员角色, by UserInfoEntity.role.
 */
enum class VipRole(val role: Int) {
    非会员(0),
    月度会员(1),
    年度会员(2),
    终生会员(3)
}
