/*
 * Pairs an uploaded file's name with its url, both non-null.
 */
package com.garreza.south.bean

data class UploadResponseBean(
        val fileName:String,
        val url:String
)
