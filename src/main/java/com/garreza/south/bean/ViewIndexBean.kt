/*
 * Bundles scenery selections, banners and two image strings into one immutable value.
 */
package com.garreza.south.bean

data class ViewIndexBean(val sceneries: List<SelectionTypeBean>,
                         val banners: List<BannerBean>, val vlogImage: String,
                         val feedbackImage: String)
