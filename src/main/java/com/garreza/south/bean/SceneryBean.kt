/*
 * Holds one scenic spot's details, its comments, services and label lists as a single value with
 * no behaviour of its own. Only the like and collect flags and their counts can be changed after
 * construction.
 */
package com.garreza.south.bean

/**
 * Equality, hashCode and copy cover every constructor field, including the mutable flags and
 * counts, so changing one alters the hash of an instance already stored in a set or used as a map
 * key.
 */
data class SceneryBean(
    val id: Int,
    val scenicName: String,
    val scenicImage: String?,
    val starScore: Int,
    val scenicGrade: String?,
    val ticketPrice: Double,
    val distance: String?,
    var isLike: String,
    var isCollect: String,
    val isPrice: String?,
    val labelName: List<String>?,
    val labelList: List<String>?,
    val address: String,
    val endBusinessTime: String?,
    val startBusinessTime: String?,
    val backImage: String?,
    val videoImage: String?,
    val videoUrl: String?,
    val notice: String?,
    val priceContent: String?,
    val scenicGuide: String?,
    val shareImage: String?,
    val telephone: String?,
    val province: String,
    val city: String,
    val district: String,
    val lng: String,
    val lat: String,
    val seasonIds: String?,
    val labelIds: String?,
    val story: String?,
    val content: String?,
    var likeCount: Int,
    var collectCount: Int,
    val commentCount: Int,
    val browseCount: Int,
    val scenicComments: List<EntityCommentBean>?,
    val services: List<ServiceBean>?,
    val grade: String?,
    val mobileList: List<String>?
)
