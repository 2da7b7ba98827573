/*
 * Draws a clickable clear icon only while the visibility flag is true. A click runs
 * AmountClearAction on the shared text and amount states and the change callback. Because
 * isClearVisible.value is read here, the icon appears or disappears on recomposition whenever the
 * flag changes.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

@Composable
internal fun AmountClearIconContent(
    isClearVisible: MutableState<Boolean>,
    textFieldValueState: MutableState<TextFieldValue>,
    amountState: MutableState<Double?>,
    onValueChange: (Double?) -> Unit,
) {
    if (isClearVisible.value) {
        Icon(
            imageVector = Icons.Default.Clear,
            contentDescription = "clear text",
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = true),
                onClick = remember(textFieldValueState, amountState, onValueChange) {
                    AmountClearAction(textFieldValueState, amountState, onValueChange)
                },
            ),
        )
    }
}
