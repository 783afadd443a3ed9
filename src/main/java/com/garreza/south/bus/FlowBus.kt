/*
 * Routes BusEvent values to lifecycle-bound listeners through one shared flow per event class,
 * keyed by simple class name and created lazily by whichever of post or observe runs first.
 */
package com.garreza.south.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object FlowBus {
    private val mEvents = ConcurrentHashMap<String, MutableSharedFlow<BusEvent>>()

    fun getFlow(key: String): MutableSharedFlow<BusEvent> = mEvents.getOrPut(key) { 
        MutableSharedFlow(
            replay = 0,  // 不重放事件
            extraBufferCapacity = 1,  // 最多保留1个未处理事件
            onBufferOverflow = BufferOverflow.DROP_OLDEST  // 缓冲区满时丢弃最旧事件
        )
    }

    fun post(event: BusEvent) {
        val key = event::class.java.simpleName
        // tryEmit never suspends; with no subscribers the event is lost, since replay is zero.
        getFlow(key).tryEmit(event)
    }

    inline fun <reified T : BusEvent> observe(
        owner: LifecycleOwner,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        noinline onReceived: (T) -> Unit
    ): Job {
        // Must match the key post derives, so the same subclass maps to the same flow.
        val key = T::class.java.simpleName
        return owner.lifecycleScope.launch(dispatcher) {
            getFlow(key).collect { event ->
                owner.lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                    if (event is T) onReceived(event)
                }
            }
        }
    }
}
