/*
 * Feeds selectionSheet the title, description, callbacks and modifier captured at construction.
 * Each option is reduced to its text, so icon codes never reach the sheet.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.buttons.selectionSheet

internal class SelectionListContent(
    private val title: String,
    private val description: String,
    private val options: List<BottomSheetInput>,
    private val onOptionSelected: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The text list is rebuilt on each composition; an empty options list gives an empty text
        // list.
        selectionSheet(title, description, options.map { it.text }, onOptionSelected, onDismiss, modifier)
    }
}
