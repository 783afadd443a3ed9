/*
 * Closed set of event payloads that FlowBus routes by class name.
 */
package com.garreza.south.bus

sealed class BusEvent {


    // 登录
    data class Login(val flag: Int) : BusEvent()

    // 话题添加
    data class TopicAdd(val flag: Int) : BusEvent()


}
