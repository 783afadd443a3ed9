/*
 * Immutable pair of a display label and its value, both non-null strings.
 */
package com.garreza.south.bean

data class SelectionDictBean(
    val dictLabel: String,
    val dictValue: String
)
