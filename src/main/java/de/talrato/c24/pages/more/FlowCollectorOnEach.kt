package de.talrato.c24.pages.more

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach

/**
 * Hands each value of the flow that the collector takes to the collector (MoreTabFragment passes its
 * FlowCollector objects to onEach).
 */
internal inline fun <reified T> Flow<*>.onEach(collector: FlowCollector<T>): Flow<T> =
    filterIsInstance<T>().onEach { collector.emit(it) }
