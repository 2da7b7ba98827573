package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.TextButton

class ActionIconButton(val action: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The wrapper is rebuilt only when action changes, so the button keeps a stable click
        // lambda between recompositions.
        val onButtonClick = remember(action) { ForwardingClickAction(action) }
        // Same button call as DateFieldTrailingIcon, but showing the error icon instead of the
        // hint icon (the InputFieldError lambda of InputComponents).
        TextButton(onButtonClick, content = CancelButtonContent)
    }
}
