package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyColumn

@OptIn(ExperimentalMaterial3Api::class)
class TileLazyListContent(
    val options: List<BottomSheetInput>,
    val scope: CoroutineScope,
    val onSelect: (String) -> Unit,
    val state: SheetState,
    val onAction: () -> Unit
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(basicTile: ColumnScope) {
        // Everything shown comes from the captured options and callbacks. A new
        // LazyOptionListContent is built on each recomposition, capturing the current options
        // and callbacks.
        LazyColumn(content = LazyOptionListContent(options, scope, onSelect, state, onAction))
    }
}
