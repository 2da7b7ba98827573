/*
 * Renders a fixed text label in the theme's button label color and button text style, as a
 * no-argument composable lambda object.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal class ButtonLabel(private val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = text,
            color = AppTheme.colors.buttonLabel,
            style = AppTheme.dimensions.buttonText,
        )
    }
}
