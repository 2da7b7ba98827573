/*
 * Draws one option string as plain Material 3 text; DropdownMenuContent uses it as each item's
 * label.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class SuggestionText(val text: String) {

    @Composable
    operator fun invoke() {
        Text(text = text)
    }
}
