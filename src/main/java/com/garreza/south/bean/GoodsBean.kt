/*
 * Holds one goods item's data: prices, media, contact numbers, related goods of the same type and
 * comments; the like and collect flags and counts are var, so they can change on the same
 * instance.
 */
package com.garreza.south.bean

data class GoodsBean(
    val id: Int,
    val goodsName: String,
    val coverImage: String?,
    val originalPrice: Double,
    val price: Double,
    var isLike: String?,
    val unit: String,
    val content: String,
    val mobile: String,
    val videoUrl: String?,
    val videoImage: String?,
    val bannerImage: String?,
    val goods: List<GoodsBean>?,
    val comments: List<EntityCommentBean>?,
    var isCollect: String?,
    val service: String?,
    var likeCount: Int,
    var collectCount: Int,
    val commentCount: Int,
    val linkUrl: String?,
    val mobileList:List<String>?
)
