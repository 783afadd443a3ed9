/*
 * Holds one guide's text, media links, author details, counters, comments and places; nullable
 * fields may be absent.
 */
package com.garreza.south.bean

/**
 * Only the like and collect counts and flags are var, so they can change in place, which also
 * changes equals and hashCode.
 */
data class GuideBean(
    val id: Int,
    val title: String,
    val coverImage: String?,
    val labelNames: List<String>?,
    var likeCount: Int,
    val commentCount: Int,
    val seeCount: Int,
    val createTime: String,
    val bannerImage: String?,
    val avatarImage: String?,
    var collectCount: Int,
    val comments: List<EntityCommentBean>?,
    val content: String?,
    var isCollect: String?,
    val isFollow: String?,
    var isLike: String?,
    val nickName: String?,
    val places: List<GuidePlaceBean>?,
    val videoImage: String?,
    val videoUrl: String?,
    val userId: Int?
)
