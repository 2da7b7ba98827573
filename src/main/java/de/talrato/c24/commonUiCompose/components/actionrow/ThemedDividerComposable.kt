/*
 * A composable slot that draws a Surface in the theme background colour with SurfaceContent as its
 * content.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal val ThemedDividerComposable: @Composable () -> Unit = {
    Surface(color = AppTheme.colors.background, content = SurfaceContent)
}
