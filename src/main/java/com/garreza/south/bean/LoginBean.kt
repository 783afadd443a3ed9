/*
 * Pairs a login token with a sign key, both non-null strings.
 */
package com.garreza.south.bean

data class LoginBean(
    val token: String,
    val signKey: String,
)
