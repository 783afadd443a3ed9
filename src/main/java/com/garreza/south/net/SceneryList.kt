/*
 * Requests one page of scenic spots from scenic/page and returns them as a PageEntity of
 * SceneryBean. Only pageNo and pageSize are always sent; each filter joins the request only when
 * non-null, so callers pass null to leave a filter unset.
 */
package com.garreza.south.net

import com.garreza.south.bean.SceneryBean
import rxhttp.wrapper.utils.javaTypeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

suspend fun sceneryListBlock(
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
    unionRanking: String?
) : PageEntity<SceneryBean> =                RxHttp.postEncryptJson("scenic/page")
    .add("pageNo", pageNo)
    .add("pageSize", pageSize)
    .apply {
        // Each filter follows one pattern: a null argument omits its key, so, for example, passing
        // only scenicName sends pageNo, pageSize and scenicName.
        if (isFree != null) {
            add("isFree", isFree)
        }
        // labelIdList is the one list-valued filter and is added as a whole list; the other
        // filters are strings.
        if (labelIdList != null) {
            add("labelIdList", labelIdList)
        }
        if (lat != null) {
            add("lat", lat)
        }
        if (lng != null) {
            add("lng", lng)
        }
        if (maxPrice != null) {
            add("maxPrice", maxPrice)
        }
        if (minPrice != null) {
            add("minPrice", minPrice)
        }
        if (position != null) {
            add("position", position)
        }
        if (scenicGrade != null) {
            add("scenicGrade", scenicGrade)
        }
        if (scenicName != null) {
            add("scenicName", scenicName)
        }
        if (seasonIds != null) {
            add("seasonIds", seasonIds)
        }
        if (travelLabelIds != null) {
            add("travelLabelIds", travelLabelIds)
        }
        if (unionRanking != null) {
            add("unionRanking", unionRanking)
        }
    }
   .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<SceneryBean>>(javaTypeOf<PageEntity<SceneryBean>>())).await()
