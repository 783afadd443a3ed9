/*
 * Publishes a new vlog as a JSON body to "vlog/release" on Dispatchers.IO, always sending vlogType
 * and content and adding the five nullable parameters after them.
 */
package com.garreza.south.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

// Optional fields are only sent when present
suspend fun blogAddBlock(
    vlogType: String,
    content: String,
    imageVideoUrl: String?,
    lat: String?,
    lng: String?,
    location: String?,
    backgroundImage: String?
) = withContext(Dispatchers.IO) {
    RxHttp.postEncryptJson("vlog/release")
        .add("vlogType", vlogType)
        .add("content", content).apply {
            // Inside apply the receiver is the request builder, so each add appends to the same
            // body; a null argument leaves its key out entirely instead of sending a null value.
            imageVideoUrl?.let { add("imageVideoUrl", imageVideoUrl) }
            lat?.let { add("lat", lat) }
            lng?.let { add("lng", lng) }
            location?.let { add("location", location) }
            backgroundImage?.let {
                add("backgroundImage", backgroundImage)
            }
        }.toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>()))
        .await()
}
