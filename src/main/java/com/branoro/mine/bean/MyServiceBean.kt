/*
 * Service entry: id, image, name and URL, plus integer sort, status, type and login.
 */
package com.branoro.mine.bean

data class MyServiceBean(
  val id: String,
  val imgSrc: String,
  val login: Int,
  val name: String,
  val sort: Int,
  val status: Int,
  val type: Int,
  val url: String
)
