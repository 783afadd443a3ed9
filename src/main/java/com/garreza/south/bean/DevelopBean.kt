/*
 * Holds the detail record of one item, with a nullable list of GoodsBean recommendations and a
 * nullable list of EntityCommentBean comments nested inside it.
 */
package com.garreza.south.bean

/**
 * The like and collect flags are strings, while the three counts are integers.
 */
data class DevelopBean(

    val id: Int,
    val coverImage: String?,
    val summary: String,
    val title: String,
    val createTime: String,
    val isLike: String,
    val content: String,
    val isCollect: String,
    val commentCount: Int,
    val likeCount: Int,
    val collectCount: Int,
    val recommendList: List<GoodsBean>?,    //推荐干货列表数据
    val comments: List<EntityCommentBean>?,
    val bannerImages: String?,    //轮播图数据
    val videoUrl: String?,    //视频数据
    val videoImage: String?

    )
