/*
 * Holds one comment entry, with integer user and comment ids and mostly nullable string fields.
 */
package com.garreza.south.bean

/**
 * Only likeCount and isLike are var, so they can change after construction; likeCount and
 * commentCount are strings here.
 */
data class EntityCommentBean(

    val userId: Int,
    val nickName: String?,
    val avatar: String?,
    val content: String,
    val commentType: String?,
    val starLevel: String?,
    val commentImage: String?,
    val createTime: String?,
    val id: Int,
    val userAvatar: String?,
    val userName: String?,
    val imageVideoUrl: String?,
    val userTotal: String?,
    var likeCount: String?,
    val commentCount: String?,
    val avatarImage: String?,
    val userNikName: String?,
    val releaseTime: String?,
    var isLike: String?
)
