/*
 * Pairs two non-null SelectionDictBean lists: distance labels and street labels.
 */
package com.garreza.south.bean

data class SpringSelectionBean(
    val distanceLabels: List<SelectionDictBean>,
    val streetLabels:List<SelectionDictBean>
)
