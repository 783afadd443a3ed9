/*
 * Describes one place attached to a guide; the cover image and level may be null.
 */
package com.garreza.south.bean

data class GuidePlaceBean(
    val id: Int,
    val coverImage: String?,
    val placeName: String,
    val placeType: String,
    val level: String?
)
