/*
 * Top level of the guide index: a nullable list of categories plus a background image.
 */
package com.garreza.south.bean

data class GuideIndexBean(
    val guideCategory: List<GuideCategoryBean>?,
    val backGroundImage: String?
)
