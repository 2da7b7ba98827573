/*
 * Draws a stored string as a single Text in the theme's h3 style. The column scope argument is
 * accepted only so the class fits the column-content function type.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.theme.AppTheme

class TextTileContent(
    val text: String,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(parentColumn: ColumnScope) {
        Text(
            text = text,
            style = AppTheme.dimensions.h3,
        )
    }
}
