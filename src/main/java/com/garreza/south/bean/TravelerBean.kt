/*
 * Holds a traveler's id and nickname; only the avatar image may be null.
 */
package com.garreza.south.bean

data class TravelerBean(
        val nickName: String,
        val avatarImage: String?,
        val id: Int
)
