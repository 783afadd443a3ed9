/*
 * Holds one circle's data; only isFollow is var, changeable in place.
 */
package com.garreza.south.bean

data class CircleBean(
    val id: Int,
    val circleImage: String?,
    val topicContent: String?,
    val circleName: String,
    val memberCount: Int,
    var isFollow: String?,
    val summary: String?
)
