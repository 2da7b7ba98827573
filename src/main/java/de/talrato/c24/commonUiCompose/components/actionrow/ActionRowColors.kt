/*
 * Holds the four tints an action row uses for its start icon, its end icon and its disabled
 * states, and offers a composable set of defaults taken from AppTheme colors.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.talrato.c24.commonUiCompose.theme.AppTheme

data class ActionRowColors(
    val iconStartTint: Color,
    val endIconTint: Color,
    val disabledColor: Color,
    val endIconDisabledTint: Color,
) {
    /**
     * Both disabled fields get the same AppTheme.colors.disabled value, and because the function
     * is composable it can only be called during composition.
     */
    companion object ActionRowDefaults {
        @Composable
        fun defaultColors(): ActionRowColors =
            ActionRowColors(
                endIconTint = AppTheme.colors.endIconTint,
                endIconDisabledTint = AppTheme.colors.disabled,
                iconStartTint = AppTheme.colors.startIconTint,
                disabledColor = AppTheme.colors.disabled,
            )
    }
}
