/*
 * Fetches one page of seasonal scenery as a suspending call. It builds an encrypted JSON POST to
 * season/page with the page number and size, adds each filter only when its argument is non-null,
 * and waits for the reply. The base-response parser then unwraps that reply into a PageEntity of
 * SceneryBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.SceneryBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun seasonSceneryListBlock(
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
    seasonIds: String?,
    travelLabelIds: String?,
    unionRanking: String?,
    streetId: String?
): PageEntity<SceneryBean> {
    val param = RxHttp.postEncryptJson("season/page")
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .run {
                // Each run block returns either the builder with the field added or the same
                // builder unchanged. A null filter is therefore left out of the body rather than
                // sent as null, and one builder carries through the whole chain.
                if (isFree != null) add("isFree", isFree) else this
            }
            .run {
                if (labelIdList != null) add("labelIdList", labelIdList) else this
            }
            .run {
                if (lat != null) add("lat", lat) else this
            }
            .run {
                if (lng != null) add("lng", lng) else this
            }
            .run {
                if (maxPrice != null) add("maxPrice", maxPrice) else this
            }
            .run {
                if (minPrice != null) add("minPrice", minPrice) else this
            }
            .run {
                if (position != null) add("position", position) else this
            }
            .run {
                if (scenicGrade != null) add("scenicGrade", scenicGrade) else this
            }
            .run {
                if (seasonIds != null) add("seasonIds", seasonIds) else this
            }
            .run {
                if (travelLabelIds != null) add("travelLabelIds", travelLabelIds) else this
            }
            .run {
                if (unionRanking != null) add("unionRanking", unionRanking) else this
            }
            .run {
                if (streetId != null) add("streetId", streetId) else this
            }
    // typeOf keeps the generic argument, so javaType yields the full PageEntity<SceneryBean> type
    // rather than a raw class, letting the parser build the nested items; await suspends until
    // parsing finishes.
    return typeOf<PageEntity<SceneryBean>>().let {
        param.toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<SceneryBean>>(it.javaType))
    }.await()
}
