package de.talrato.c24.base.data.hints

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Counts derived from the stored hints of a [HintsStore].
 */
object HintsCounts {
    @JvmStatic
    fun unseenHintsCountFlow(store: HintsStore): Flow<Int> {
        @Suppress("UNCHECKED_CAST")
        val hints = store.hintsFlow as Flow<List<SmartHintsEntity>>
        return hints.map { list -> list.count { !it.seen } }
    }
}
