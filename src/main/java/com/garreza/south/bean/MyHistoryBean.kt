/*
 * Describes one history entry; level, labels, image and distance may be null.
 */
package com.garreza.south.bean

data class MyHistoryBean(
    val id: Int,
    val valueId: Int,
    val name: String,
    val level: String?,
    val labels: List<String>?,
    val image: String?,
    val isCollect: String,
    val distance: String?,
    val keyId: String,
)
