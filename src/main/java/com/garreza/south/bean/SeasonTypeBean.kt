/*
 * Pairs independent HomeSeasonBean and SceneryBean lists; nothing ties their sizes together.
 */
package com.garreza.south.bean

data class SeasonTypeBean(
    val seasonIconList: List<HomeSeasonBean>,
    val seasonList: List<SceneryBean>
)
