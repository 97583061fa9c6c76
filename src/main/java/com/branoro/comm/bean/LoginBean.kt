/*
 * Holds a login result: a token, its tokenHead, and the signed-in user's UserInfo.
 */
package com.branoro.comm.bean

data class LoginBean(
    val token: String,
    val tokenHead: String,
    val userInfo: UserInfo
)
