/*
 * Wraps a composable call as a function object. The four constructor values are captured once and
 * passed unchanged to dateInput each time it is invoked.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Renders [dateInput] with the captured arguments.
 */
internal class TextInputFieldLambda(
    private val onValueChange: (String) -> Unit,
    private val onSubmit: (String, String, String) -> Unit,
    private val modifier: Modifier,
    private val label: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = dateInput(onValueChange, onSubmit, modifier, label)
}
