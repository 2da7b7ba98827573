/*
 * Renders button text in the theme's button text style but without a fixed color.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal class ButtonLabelAlt(private val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Copying the style with Color.Unspecified drops any color the theme style carries, so
        // Text resolves its color from the surrounding content color.
        Text(
            text = text,
            style =
                AppTheme.dimensions.buttonText.copy(
                    color = Color.Unspecified,
                ),
        )
    }
}
