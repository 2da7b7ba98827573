/*
 * Lays out one investment tile inside a column. A full-width ConstraintLayout, padded by the
 * theme's content padding, hosts ConstrainedTileContent. It passes the item and both callbacks
 * through unchanged.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun ColumnScope.BasicTileContent(
    item: InvestmentOfferingMyInvestmentCardData,
    onFirstAction: (String) -> Unit,
    onSecondAction: (String) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(AppTheme.dimens.contentPadding),
    ) {
        // Passing this hands over the ConstraintLayoutScope, so every reference the child creates
        // resolves against this layout.
        ConstrainedTileContent(
            scope = this,
            item = item,
            onFirstAction = onFirstAction,
            onSecondAction = onSecondAction,
        )
    }
}
