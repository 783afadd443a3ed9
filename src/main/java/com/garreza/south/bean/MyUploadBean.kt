/*
 * Pairs a title with its content, both non-null strings.
 */
package com.garreza.south.bean

data class MyUploadBean(
    val title: String,
    val content:String
)
