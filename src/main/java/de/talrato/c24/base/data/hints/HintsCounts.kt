package de.talrato.c24.base.data.hints

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Counts derived from the stored hints of a [HintsStore].
 */
object HintsCounts {
    @JvmStatic
    fun unseenHintsCountFlow(store: HintsStore): Flow<Int> {
        // The store's hint flow already is the unseen count (its query counts the unseen rows).
        return store.hintsFlow
    }
}
