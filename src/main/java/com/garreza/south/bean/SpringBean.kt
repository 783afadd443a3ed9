/*
 * Describes a spring; distance, lng, lat, images and video may be null, all others are required.
 */
package com.garreza.south.bean

data class SpringBean(
    val id: Int,
    val springName: String,
    val distance: String?,
    val lng: String?,
    val lat: String?,
    val position: String,
    val springImage: String?,
    val title: String,
    val content: String,
    val bannerImages: String?,
    val videoUrl: String?,
    val videoImage: String?
)
