/*
 * Groups hotel, restaurant and scenery lists, and any of them may be null, so readers must
 * null-check.
 */
package com.garreza.south.bean

data class NaviRecommendBean(
    val hotelResponseList: List<HotelBean>?,
    val restaurantList: List<RestaurantBean>?,
    val scenicResponseList: List<SceneryBean>?
)
