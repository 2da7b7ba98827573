/*
 * Turns each visible item's key into a string with toString and emits the whole list to the
 * wrapped collector, keeping order; an empty list emits empty.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the list items to their keys as strings.
 */
class ItemKeysCollector(
    private val upstream: FlowCollector<List<String>>
) : FlowCollector<List<LazyListItemInfo>> {

    override suspend fun emit(
        value: List<LazyListItemInfo>,
    ) {
        upstream.emit(
            value.map { element -> element.key.toString() }
        )
    }

}
