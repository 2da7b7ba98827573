/*
 * Shows ActionRowComposables.secondaryLambda inside a Surface painted with the theme background,
 * so the content sits on that color.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal val ActionRowContentColorLambda: @Composable () -> Unit = {
    Surface(
        color = AppTheme.colors.background,
        content = ActionRowComposables.secondaryLambda,
    )
}
