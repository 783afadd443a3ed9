@file:JvmName("NetWorker")
@file:JvmMultifileClass

package com.garreza.south.net

import com.garreza.south.bean.HotelSelectionBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * FileName: HotelSelectionGet
 * Description: 图鉴精选
 */
suspend fun hotelSelectionGet(): HotelSelectionBean = withContext(Dispatchers.IO) {
    // Unlike its neighbours, this uses the form variant and sends no parameters.
    RxHttp.postEncryptForm("hotel/selection")
        .toAwait<HotelSelectionBean>()
        .await()
}
