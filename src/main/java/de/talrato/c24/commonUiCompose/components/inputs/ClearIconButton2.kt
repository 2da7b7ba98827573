/*
 * Builds a tappable clear icon as a composable lambda that empties the shared text field state and
 * shows a bounded ripple on press.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.material.icons.filled.Clear

/**
 * The click handler is remembered per valueState, so passing a new state object gives a new
 * handler; TextFieldValue("") also resets the selection to the start.
 */
internal fun ClearIconButton2(valueState: MutableState<TextFieldValue>): @Composable () -> Unit = {
    Icon(
        imageVector = androidx.compose.material.icons.Icons.Filled.Clear,
        contentDescription = "clear text",
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberRipple(bounded = true),
            onClick = remember(valueState) {
                { valueState.value = TextFieldValue("") }
            }
        )
    )
}
