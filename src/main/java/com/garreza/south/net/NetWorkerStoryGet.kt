/*
 * Fetches story background entries with one form POST, suspending until the response parses into a
 * list of StoryBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.StoryBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Only the path and the element type differ from the banner fetchers.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun storyGetBlock() =
    RxHttp.postEncryptForm("story/background")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<List<StoryBean>>(typeOf<List<StoryBean>>().javaType))
        .await()
