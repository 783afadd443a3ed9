/*
 * Immutable holder of three SelectionTypeBean lists: hotel, restaurant and scenic labels.
 */
package com.garreza.south.bean

data class NaviLabelBean(
    val hotelLabels: List<SelectionTypeBean>,
    val restaurantLabels: List<SelectionTypeBean>,
    val scenicLabels: List<SelectionTypeBean>
)
