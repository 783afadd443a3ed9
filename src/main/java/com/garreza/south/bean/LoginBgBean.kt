/*
 * Holds an id and a background image that may be null.
 */
package com.garreza.south.bean

data class LoginBgBean(
    val backgroundImage: String?,
    val id: Int,
)
