package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.layout.X
import androidx.compose.material3.La
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

class TileLazyListContent(
    val options: List<SelectOption>,
    val scope: CoroutineScope,
    val onSelect: (String) -> Unit,
    val state: La,
    val onAction: () -> Unit
) : (X, Composer, Int) -> Unit {
    override fun invoke(basicTile: X, composer: Composer, changed: Int) {
        // Everything shown comes from the captured options and callbacks.
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A new LazyOptionListContent is built on each recomposition, capturing the current
            // options and callbacks.
            androidx.compose.foundation.lazy.c.a(
                null, null, null, false, null, null, null, false,
                LazyOptionListContent(options, scope, onSelect, state, onAction),
                composer, 0, 255
            )
        }
    }
}
