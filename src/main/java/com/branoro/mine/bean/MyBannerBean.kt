/*
 * Banner item: image, redirect URL, and integer login and type fields.
 */
package com.branoro.mine.bean

data class MyBannerBean(
  val img: String,
  val login: Int,
  val redirectUrl: String,
  val type: Int
)
