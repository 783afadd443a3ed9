package com.garreza.south.bean

/**
 * 房屋数据模型
 */
data class RoomBean(
    val roomName: String,
    val price: String,
    val coverImage: String,
    val introduction: String
)
