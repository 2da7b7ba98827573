/*
 * Stores the arguments for TextInputField and replays them as a composable lambda. This lets the
 * input be passed wherever a @Composable () -> Unit slot is expected, and each invocation draws
 * the field with the stored values.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class InputFieldContent(
    val changeValue: (String) -> Unit,
    val content: String,
    val modifier: Modifier,
    val showHint: Boolean,
    val placeholder: String,
    val enabled: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextInputField(changeValue, content, modifier, showHint, placeholder, enabled)
    }
}
