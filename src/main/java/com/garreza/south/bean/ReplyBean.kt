/*
 * Immutable reply record: content, id, nickName and createTime are always set, and every other
 * field may be null.
 */
package com.garreza.south.bean

data class ReplyBean(
    val avatarImage: String?,
    val content: String,
    val id: Int,
    val isReply: String?,
    val userName: String?,
    val nickName: String,
    val parentName: String?,
    val replyName: String?,
    val releaseTime: String?,
    val createTime: String

)
