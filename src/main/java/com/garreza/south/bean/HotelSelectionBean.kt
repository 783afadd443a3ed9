/*
 * Holds four lists of selection entries: distance, category, sort and label options.
 */
package com.garreza.south.bean

data class HotelSelectionBean(
    val distanceLabels: List<SelectionDictBean>,
    val categoryLabels: List<SelectionDictBean>,
    val sortLabels: List<SelectionDictBean>,
    val labelLabels: List<SelectionDictBean>
)
