/*
 * Loads the hotel selection from hotel/selection without any parameters, parsing it into a
 * HotelSelectionBean on the IO dispatcher.
 */
package com.garreza.south.net

import com.garreza.south.bean.HotelSelectionBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * FileName: HotelSelectionGet
 * Description: 图鉴精选
 */
suspend fun hotelSelectionGetBlock(): HotelSelectionBean = withContext(Dispatchers.IO) {
    // This call uses postEncryptForm rather than postEncryptJson and adds no fields before
    // awaiting the parsed bean.
    RxHttp.postEncryptForm("hotel/selection")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<HotelSelectionBean>(javaTypeOf<HotelSelectionBean>()))
        .await()
}
