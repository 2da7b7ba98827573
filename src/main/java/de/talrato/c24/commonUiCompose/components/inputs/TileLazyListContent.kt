package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyColumn

class TileLazyListContent(
    val options: List<SelectOption>,
    val scope: CoroutineScope,
    val onSelect: (String) -> Unit,
    val state: SheetState,
    val onAction: () -> Unit
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(basicTile: ColumnScope, composer: Composer, changed: Int) {
        // Everything shown comes from the captured options and callbacks.
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A new LazyOptionListContent is built on each recomposition, capturing the current
            // options and callbacks.
            LazyColumn(
                null, null, null, false, null, null, null, false,
                LazyOptionListContent(options, scope, onSelect, state, onAction),
                composer, 0, 255
            )
        }
    }
}
