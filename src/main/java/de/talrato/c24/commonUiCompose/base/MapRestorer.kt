package de.talrato.c24.commonUiCompose.base

import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.jvm.internal.Lambda

/**
 * Restores a snapshot state map from a saved list of entries; anything else yields an empty map.
 */
object MapRestorer : Lambda<Any?>(1), Function1<Any, Any?> {

    override fun invoke(value: Any): Any? {
        // Any value that is not a list falls back to an empty map instead of failing.
        val list = value as? List<*>
        val state: SnapshotStateMap<Any?, Any?>
        if (list != null) {
            @Suppress("UNCHECKED_CAST")
            val entries = list as Iterable<Pair<Any?, Any?>>
            state = SnapshotStateMap()
            state.putAll(entries.toMap())
        } else {
            state = SnapshotStateMap()
        }
        return state
    }
}
