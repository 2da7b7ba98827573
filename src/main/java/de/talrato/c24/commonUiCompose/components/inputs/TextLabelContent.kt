/*
 * Turns a string into a text label slot.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Null text shows as an empty label.
 */
internal fun TextLabelContent(
    text: String?
): @Composable () -> Unit = {
    Text(
        text = text ?: ""
    )
}
