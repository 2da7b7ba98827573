/*
 * Fills an open dropdown with one item per option string. Clicking an item closes the menu through
 * the shared expanded flag, then hands that option to onSelect.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class DropdownMenuContent(
    val items: OptionList,
    val onSelect: (String) -> Unit,
    val expandedState: MutableState<Boolean>
) {

    @Composable
    operator fun ColumnScope.invoke() {
        items.options.forEach {
            // Keyed on the callback and the option, so each item keeps its own action across
            // recompositions.
            val selectItemAction = remember(onSelect, it) { SelectItemAction(onSelect, it, expandedState) }
            DropdownMenuItem(
                text = { SuggestionText(it)() },
                onClick = selectItemAction
            )
        }
    }
}
