package de.talrato.android.sofortident.sdk.debug

import androidx.compose.foundation.I
import androidx.compose.foundation.lazy.O
import androidx.compose.runtime.internal.g

internal class DebugLazyColumnContent(
    private val state: DebugViewModel.UiState,
    private val onItemClicked: (Class<*>) -> Unit
) : (O) -> Unit {
    override fun invoke(lazyColumn: O) {
        // The count is state.items.size, and DebugItemContent indexes that same list. If the list
        // shrinks later, lookups by index can throw.
        I.f(
            lazyColumn,
            state.items.size,
            null,
            g(
                1700175693, true, DebugItemContent(state, onItemClicked)
            ),
            6
        )
    }
}
