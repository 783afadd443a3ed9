/*
 * Groups a category's guides with its optional labels; the guides list itself is never null.
 */
package com.garreza.south.bean

data class GuideCategoryBean(
    val id: Int,
    val categoryName: String,
    val introduction: String,
    val guides: List<GuideBean>,
    val labels: List<SelectionDictBean>?
)
