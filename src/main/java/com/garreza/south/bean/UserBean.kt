/*
 * Holds one user's profile values in an immutable data class, whose equals, hashCode, copy and
 * toString come from all twelve constructor properties.
 */
package com.garreza.south.bean

data class UserBean(val avatarImage: String, val circleCount: Int, val fansCount: Int,
                    val followCount: Int, val gender: String,
                    val likeCount: Int, val nickName: String,
                    val signature: String, val id: Int,
                    val province: String, val city: String,
                    val district: String)
