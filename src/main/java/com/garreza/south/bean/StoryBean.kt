/*
 * Holds a story's tab type, title, title image, id and summary, all non-null.
 */
package com.garreza.south.bean

data class StoryBean(
        val tabType: String,
        val title: String,
        val titleImage: String,
        val id: Int,
        val summary: String
)
