/*
 * Holds a file-private composable that draws the filled downward keyboard arrow, tinted with the
 * theme's icon color.
 */
package de.talrato.c24.commonUiCompose.components.transaction.plannedTransactions

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.material.icons.filled.KeyboardArrowDown

private val IconContent = @Composable {
    // A null content description marks the arrow as decorative, so accessibility services skip it.
    Icon(
        imageVector = androidx.compose.material.icons.Icons.Filled.KeyboardArrowDown,
        contentDescription = null,
        tint = AppTheme.getColors().icon
    )
}
