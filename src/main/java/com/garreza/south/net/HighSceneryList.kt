/*
 * Builds one paged scenery query for "high/page" on the IO dispatcher and suspends until the reply
 * is parsed as a PageEntity<SceneryBean>. pageNo and pageSize are always sent, and each given
 * filter is appended after them.
 */
package com.garreza.south.net

import com.garreza.south.bean.SceneryBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Loads one page of sceneries; every filter that is null is left out of the request.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun highSceneryListBlock(
    pageNo: Int,
    pageSize: Int,
    isFree: String?,
    labelIdList: List<String>?,
    lat: String?,
    lng: String?,
    maxPrice: String?,
    minPrice: String?,
    position: String?,
    scenicGrade: String?,
    scenicName: String?,
    seasonIds: String?,
    travelLabelIds: String?,
    unionRanking: String?,
    streetId: String?
): PageEntity<SceneryBean> = withContext(Dispatchers.IO) {
    val rx = RxHttp.postEncryptJson("high/page")
        .add("pageNo", pageNo)
        .add("pageSize", pageSize)
        .apply {
            // Only null is skipped, so a blank value is still sent as a field.
            isFree?.run { add("isFree", isFree) }
            // The whole list is added as a single value under labelIdList.
            labelIdList?.run { add("labelIdList", labelIdList) }
            lat?.run { add("lat", lat) }
            lng?.run { add("lng", lng) }
            maxPrice?.run { add("maxPrice", maxPrice) }
            minPrice?.run { add("minPrice", minPrice) }
            position?.run { add("position", position) }
            scenicGrade?.run { add("scenicGrade", scenicGrade) }
            scenicName?.run { add("scenicName", scenicName) }
            seasonIds?.run { add("seasonIds", seasonIds) }
            travelLabelIds?.run { add("travelLabelIds", travelLabelIds) }
            unionRanking?.run { add("unionRanking", unionRanking) }
            streetId?.run { add("streetId", streetId) }
        }
    rx.toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<SceneryBean>>(typeOf<PageEntity<SceneryBean>>().javaType))
        .await()
}
