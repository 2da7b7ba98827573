/*
 * Supplies the confirm button label ("Bestätigen") in the theme's button label style.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Typed as a RowScope lambda so it fits a button's content slot.
 */
internal val ConfirmButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Bestätigen",
        style = AppTheme.typography.buttonLabel,
    )
}
