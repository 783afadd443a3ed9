/*
 * One member record; all fields are val, fixed after construction.
 */
package com.garreza.south.bean

data class CircleMemberBean(
    val id: Int,
    val avatarImage: String?,
    val isFollow: String?,
    val nickName: String,
    val signature: String?
)
