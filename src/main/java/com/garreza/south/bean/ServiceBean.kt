/*
 * Immutable record of an id, a title, an image string and a keyword.
 */
package com.garreza.south.bean

data class ServiceBean(
    val id: Int,
    val serviceTitle: String,
    val serviceImage: String,
    val keyword: String
)
