/*
 * Renders a modal sheet that opens fully expanded and lists the given options as tappable text
 * rows. A tap is reported by the row's position in options.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.base.ModalBottomSheet
import de.talrato.c24.commonUiCompose.components.inputs.BottomSheetInput
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * A bottom sheet with [title], an optional [description] and one row per option; a tap on a row
 * reports its index to [onOptionSelected]. Closing the sheet runs [onDismiss].
 */
@Composable
fun ChecklistBottomSheet(
    title: String,
    description: String,
    options: List<BottomSheetInput>,
    onOptionSelected: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // The sheet starts expanded, so the whole list is visible when it appears. Any dismiss request
    // from the sheet goes straight to onDismiss.
    ModalBottomSheet(
        initialValue = SheetValue.Expanded,
        onDismissRequest = onDismiss,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(text = title, style = AppTheme.typography.title)
            // An empty description leaves out both the text and its 8dp top gap, so the option
            // rows follow the title directly.
            if (description.isNotEmpty()) {
                Text(text = description, style = AppTheme.typography.body, modifier = Modifier.padding(top = 8.dp))
            }
            // Each row reports its index in options, so the caller reads the choice as
            // options[index]. clickable comes before the 16dp vertical padding, so the whole
            // padded row height takes taps.
            options.forEachIndexed { index, option ->
                Text(
                    text = option.text,
                    style = AppTheme.typography.body,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onOptionSelected(index) }
                        .padding(vertical = 16.dp),
                )
            }
        }
    }
}
