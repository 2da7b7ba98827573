/*
 * Holds the arguments for an option selector and passes them to optionSelector by position in
 * declared order on invoke. Reordering either parameter list would mismatch the arguments.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.optionSelector

class TextFieldWrapper(
    val text: String,
    val hint: String,
    val items: OptionList,
    val onValueChange: (String) -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val readOnly: Boolean
) {

    @Composable
    operator fun invoke() {
        optionSelector(text, hint, items, onValueChange, modifier, enabled, readOnly)
    }
}
