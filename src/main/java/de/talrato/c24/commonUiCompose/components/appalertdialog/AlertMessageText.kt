/*
 * Draws the stored message string as plain, unstyled Text when invoked.
 */
package de.talrato.c24.commonUiCompose.components.appalertdialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class AlertMessageText(
    val text: String
) {
    @Composable
    operator fun invoke() {
        Text(text = text)
    }
}
