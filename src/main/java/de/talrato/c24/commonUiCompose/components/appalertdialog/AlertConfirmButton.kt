/*
 * Holds a confirm label and its callback, so a dialog can draw them later as a Material 3 text
 * button.
 */
package de.talrato.c24.commonUiCompose.components.appalertdialog

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

class AlertConfirmButton(
    val onConfirm: () -> Unit,
    val label: String
) {
    @Composable
    operator fun invoke() {
        // Each press runs onConfirm, and the label appears as plain Text inside the button.
        TextButton(
            onClick = onConfirm,
            content = {
                Text(text = label)
            }
        )
    }
}
