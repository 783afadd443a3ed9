/*
 * Requests one page of rooms for a hotel by id and suspends until the reply is parsed as a
 * PageEntity of RoomBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.RoomBean
import rxhttp.wrapper.utils.javaTypeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

suspend fun roomListBlock(hotelId:Int,pageNo:Int,pageSize:Int): PageEntity<RoomBean>{
    // hotelId and the paging values are sent as given, with no check here.
    return RxHttp.postEncryptJson("hotel/roomPage")
        .add("hotelId",hotelId)
        .add("pageNo",pageNo)
        .add("pageSize",pageSize)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<RoomBean>>(javaTypeOf<PageEntity<RoomBean>>()))
        .await()
}
