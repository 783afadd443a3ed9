/*
 * Immutable holder where only coverImage may be null; notice, title and summary must be non-null.
 */
package com.garreza.south.bean

data class HistoryPersonInfoBean(
        /**
         * 人物封面
         */
        val coverImage: String?,
        /**
         * 百科
         */
        val notice: String,
        /**
         * 全称
         */
        val title:String,
        /**
         * 简介
         */
        val summary: String) {

}
