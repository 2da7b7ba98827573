package de.talrato.android.sofortident.sdk.debug

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

/**
 * The debug menu's list: one row per debug item of [state], inside the scaffold's
 * [contentPadding]. A tap hands the item's class to [onItemClicked].
 */
@Composable
internal fun DebugActivity.Content(
    state: DebugViewModel.UiState,
    contentPadding: PaddingValues,
    onItemClicked: (Class<*>) -> Unit,
) {
    LazyColumn(contentPadding = contentPadding, content = DebugLazyColumnContent(state, onItemClicked))
}
