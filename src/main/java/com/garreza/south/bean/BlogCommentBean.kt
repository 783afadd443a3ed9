/*
 * Immutable comment record; unlike BlogBean, every field here is non-null.
 */
package com.garreza.south.bean

data class BlogCommentBean(
    val id: Int,
    val avatarImage: String,
    val content: String,
    val createTime: String,
    val likeCount: Int,
    val nickName: String,
    val userId: Int
)
