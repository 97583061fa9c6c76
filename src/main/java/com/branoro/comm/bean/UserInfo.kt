/*
 * Holds a user's profile. Nullable fields may be absent, and fields typed Any accept a value of
 * any type.
 */
package com.branoro.comm.bean

data class UserInfo(
    val birthday: String?,
    val city: String?,
    val createTime: String,
    val gender: Int?,
    val growth: Any,
    val historyIntegration: Any,
    val icon: String?,
    val id: String,
    val integration: Any,
    val job: Any,
    val luckeyCount: Any,
    val memberLevelId: String?,
    val memberType: Int,
    val nickname: String,
    val personalizedSignature: Any,
    val phone: String,
    val sourceType: Any,
    val username: String
)
