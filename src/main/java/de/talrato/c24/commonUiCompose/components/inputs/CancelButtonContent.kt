/*
 * Supplies the cancel button label ("Abbrechen") in the theme's button label style.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Typed as a RowScope lambda so it fits a button content slot.
 */
internal val CancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Abbrechen",
        style = AppTheme.typography.buttonLabel,
    )
}
