/*
 * Holds one string and, when invoked, draws it through the htmlText composable.
 */
package de.talrato.c24.commonUiCompose.components.appalertdialog

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.buttons.htmlText

class AlertSingleButton(
    val text: String
) {
    @Composable
    operator fun invoke() {
        htmlText(text)
    }
}
