/*
 * Plain immutable record of a name, summary, numeric id and URL, all non-null.
 */
package com.garreza.south.bean

data class HdrkBean(
    val name: String,
    val summary: String,
    val id: Int,
    val url: String
)
