/*
 * Holds nullable seckills, recommends and prograsses goods lists, banners, and a progressImage
 * string.
 */
package com.garreza.south.bean

data class SpecialtyBean(
    val seckills: List<GoodsBean>?,
    val recommends: List<GoodsBean>?,
    val prograsses: List<GoodsBean>?,
    val banners: List<BannerBean>?,
    val progressImage: String?
){
}
