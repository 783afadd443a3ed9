/*
 * Data record for one blog post holding author, coordinates, media URL, counts and flags.
 */
package com.garreza.south.bean

data class BlogBean(
    val id: Int,
    val avatarImage: String?,
    val nickName: String?,
    val userId: Int,
    val title: String,
    val content: String,
    val lat: Double,
    val lng: Double,
    val location: String?,
    val imageVideoUrl: String?,
    var likeCount: Int,
    val vlogType: String,
    val commentCount: Int,
    val releaseTime: String?,
    var isFollow: String,// 是否关注：是否被本人关注。1-是，0-否
    var isLike: String,//是否点赞：是否被本人点赞。1-是，0-否
    val createTime: String?
)
