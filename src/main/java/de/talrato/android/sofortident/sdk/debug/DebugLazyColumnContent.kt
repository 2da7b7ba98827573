/*
 * Fills the lazy list with one row per item in the state, each drawn by DebugItemContent with its
 * index. An empty list gives no rows.
 */
package de.talrato.android.sofortident.sdk.debug

import androidx.compose.foundation.lazy.LazyListScope

internal class DebugLazyColumnContent(
    private val state: DebugViewModel.UiState,
    private val onItemClicked: (Class<*>) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(state.items.size, itemContent = DebugItemContent(state, onItemClicked))
    }
}
