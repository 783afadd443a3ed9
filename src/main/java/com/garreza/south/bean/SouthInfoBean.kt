/*
 * Groups six lists; plays, seasons and scenics share the SceneryBean type but stay separate.
 */
package com.garreza.south.bean

data class SouthInfoBean(
    val plays: List<SceneryBean>,
    val eats: List<RestaurantBean>,
    val hotels: List<HotelBean>,
    val buys: List<GoodsBean>,
    val seasons: List<SceneryBean>,
    val scenics: List<SceneryBean>
)
