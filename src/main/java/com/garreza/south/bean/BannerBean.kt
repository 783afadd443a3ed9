/*
 * Immutable banner record whose content, cover image, links and keyId may be null.
 */
package com.garreza.south.bean

data class BannerBean(
    val id: Int,
    val title: String,
    val content: String?,
    val coverImage: String?,
    val keyType: String,
    val linkAddress: String?,
    val linkUrl: String?,
    val keyId:Int?
)
