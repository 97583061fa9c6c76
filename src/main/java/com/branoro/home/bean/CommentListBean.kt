package com.branoro.home.bean

/**
 * 商品评价分页
 */
data class CommentListBean(
    val list: List<CommentBean>,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)

/**
 * 一条商品评价；productAttribute 是规格 JSON 数组的文本
 */
data class CommentBean(
    val memberIcon: String?,
    val memberNickName: String,
    val memberType: Int,
    val createTime: String,
    val star: Float,
    val content: String?,
    val productAttribute: String,
    val pics: List<String>?
)
