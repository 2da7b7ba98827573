/*
 * Draws an ActionIcon at the theme's small size, with content and container colours fixed at
 * construction, when invoked.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal class ThemedContentLambda(
    private val content: ActionIcon,
    private val contentColor: Color,
    private val containerColor: Color
) {
    @Composable
    operator fun invoke() {
        // Only four arguments are passed, so every other ActionIcon parameter takes its default.
        ActionIcon(
            content,
            Modifier.size(AppTheme.dimens.small),
            contentColor,
            containerColor
        )
    }
}
