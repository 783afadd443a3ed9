/*
 * Holds one topic post's fields; only likeCount and isLike are var.
 */
package com.garreza.south.bean

/**
 * Only imageVideoUrl, createTime and position may be null.
 */
data class CircleTopicBean(
    val id: Int,
    val nickName: String,
    val userId: String,
    val avatarImage: String,
    var likeCount: Int,
    var isLike: String,
    val isFollow: String,
    val commentCount: Int,
    val content: String,
    val imageVideoUrl: String?,
    val createTime: String?,
    val position: String?,
    val isCollect: String,
    val collectionCount: Int
)
