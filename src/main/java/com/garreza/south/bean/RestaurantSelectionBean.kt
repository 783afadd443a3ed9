/*
 * Groups four lists of SelectionDictBean options: distance, category, sort and label.
 */
package com.garreza.south.bean

data class RestaurantSelectionBean(
    val distanceList: List<SelectionDictBean>,
    val categoryList: List<SelectionDictBean>,
    val sortListList: List<SelectionDictBean>,
    val labelList: List<SelectionDictBean>
)
