/*
 * Holds a button label as a composable callable and draws it with the theme's button content
 * colour and button text style.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal class ButtonTextContent(val text: String) {
    @Composable
    operator fun invoke() {
        Text(
            text = text,
            color = AppTheme.colors.buttonContent,
            style = AppTheme.typography.buttonText,
        )
    }
}
