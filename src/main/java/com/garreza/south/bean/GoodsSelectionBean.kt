/*
 * Groups three lists of SelectionDictBean options: sort, category and label.
 */
package com.garreza.south.bean

data class GoodsSelectionBean(
    val sortLabels: List<SelectionDictBean>,
    val categoryLabels: List<SelectionDictBean>,
    val labelLabels: List<SelectionDictBean>
)
