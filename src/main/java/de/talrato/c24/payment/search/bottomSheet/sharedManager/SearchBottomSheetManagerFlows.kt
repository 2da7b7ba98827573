package de.talrato.c24.payment.search.bottomSheet.sharedManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.search.data.FilterState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The filter states the manager publishes to its store, as a flow. The value is read whether or
 * not the event was consumed; a cleared state (all filters reset) comes out as a fresh FilterState.
 */
@Suppress("UNCHECKED_CAST")
val SearchBottomSheetManager.filterState: Flow<FilterState>
    get() = (getStore() as LiveData<ConsumableValue<FilterState?>>).asFlow().map { it.value ?: FilterState() }
