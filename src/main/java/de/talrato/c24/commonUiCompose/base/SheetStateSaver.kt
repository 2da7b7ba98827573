package de.talrato.c24.commonUiCompose.base

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.jvm.internal.Lambda

/**
 * Saves a snapshot state map as a list of its entries.
 */
object SheetStateSaver : Lambda<Any?>(2), Function2<SaverScope, SnapshotStateMap<Any?, Any?>, Any?> {

    override fun invoke(saverScope: SaverScope, state: SnapshotStateMap<Any?, Any?>): Any? {
        // Saved as a list of key-value pairs, the form MapRestorer reads back.
        return state.toList()
    }
}
