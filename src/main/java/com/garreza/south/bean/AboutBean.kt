/*
 * Immutable value holder pairing the application description text with privacy text.
 */
package com.garreza.south.bean

data class AboutBean(
    val aboutApplication: String,
    val privacy: String
)
