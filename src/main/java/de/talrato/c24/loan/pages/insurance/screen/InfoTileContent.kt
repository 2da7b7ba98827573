/*
 * Renders one body-styled text paragraph as a composable lambda that receives a ColumnScope; the
 * text is fixed at construction.
 */
package de.talrato.c24.loan.pages.insurance.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.theme.AppTheme

class InfoTileContent(
    private val text: String
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        with(scope) {
            Text(
                text = text,
                style = AppTheme.dimensions.bodyText
            )
        }
    }
}
