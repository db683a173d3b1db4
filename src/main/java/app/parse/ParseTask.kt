package app.parse

import app.marker.RangeRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.channelFlow

/** A producer of styled ranges, run as a flow: [run] hands each range it sends to the collector. */
class ParseTask(private val producer: suspend (V7.h_2) -> Unit) {
    suspend fun run(collector: suspend (RangeRequest) -> Unit) {
        channelFlow<Any?> { producer(Channel(this)) }.collect { collector(it as RangeRequest) }
    }

    private class Channel(scope: ProducerScope<Any?>) : V7.h_2, ProducerScope<Any?> by scope
}
