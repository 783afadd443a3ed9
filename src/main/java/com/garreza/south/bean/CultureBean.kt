/*
 * Read-only culture item; only id, title, summary and content cannot be null.
 */
package com.garreza.south.bean

data class CultureBean(
    val id:Int,
    val title:String,
    val summary:String,
    val coverImage:String?,
    val isLike:String?,
    val content:String,
    val bannerImages:String?,
    val videoUrl:String?,
    val videoImage:String?,
)
