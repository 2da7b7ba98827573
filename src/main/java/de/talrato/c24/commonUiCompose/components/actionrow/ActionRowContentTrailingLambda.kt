/*
 * Wraps ActionRowComposables.labelLambda in a Surface using the theme background color; the
 * top-level value is created once and reused.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal val ActionRowContentTrailingLambda: @Composable () -> Unit = {
    Surface(
        color = AppTheme.colors.background,
        content = ActionRowComposables.labelLambda,
    )
}
