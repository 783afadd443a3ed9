/*
 * Bundles five lists of SelectionDictBean label-value pairs, kept apart by category: travel, sort,
 * distance, star and season.
 */
package com.garreza.south.bean

data class ScenerySelectionBean(
    val travelLabels: List<SelectionDictBean>,
    val sortLabels: List<SelectionDictBean>,
    val distanceLabels: List<SelectionDictBean>,
    val starLabels: List<SelectionDictBean>,
    val seasonLabels: List<SelectionDictBean>
)
