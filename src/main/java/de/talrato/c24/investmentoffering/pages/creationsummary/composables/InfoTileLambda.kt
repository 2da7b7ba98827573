/*
 * Fills a column with an information tile's text: the title in the theme's accent colour and title
 * style, then the subtitle beneath it.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import de.talrato.c24.commonUiCompose.theme.AppTheme

class InfoTileLambda(
    val tileData: InvestmentOfferingCreationSummaryInformationTileData,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        columnScope.apply {
            Text(
                text = tileData.title,
                color = AppTheme.colors.accent,
                style = AppTheme.typography.titleStyle,
            )

            // No colour is set here, so the subtitle keeps the default text colour and uses the
            // body style instead of the accent.
            Text(
                text = tileData.subtitle,
                style = AppTheme.typography.bodyStyle,
            )
        }
    }
}
