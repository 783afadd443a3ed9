/*
 * Describes one message, with its read flag stored as a string.
 */
package com.garreza.south.bean

data class MsgBean(
    val content: String,
    val createTime: String,
    val id: Int,
    val isRead: String,
    val keyId: Int,
    val keyType: String,
    val title: String
)
