/*
 * Pairs a total count with a list of items, used for paged responses.
 */
package com.garreza.south.net

data class PageEntity<T : Any>(
    val total: Int,
    val list: List<T>
)
