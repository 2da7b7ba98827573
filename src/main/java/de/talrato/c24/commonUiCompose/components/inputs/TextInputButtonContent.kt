/*
 * Wraps PasswordField as a parameterless composable lambda. All nine constructor values are passed
 * positionally in declaration order, so reordering either the constructor or PasswordField's
 * parameters could silently swap same-typed arguments such as the two strings, the two click
 * callbacks or the three flags.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.PasswordField

internal class TextInputButtonContent(
    private val text: String,
    private val isOutlined: Boolean,
    private val label: String,
    private val onValueChange: (String) -> Unit,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val modifier: Modifier,
    private val isReadOnly: Boolean,
    private val isError: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PasswordField(text, isOutlined, label, onValueChange, onClick, onLongClick, modifier, isReadOnly, isError)
    }
}
