/*
 * Renders a tile body from a wrapped list of rows. With no rows it shows one centered icon and
 * label; otherwise it shows one installment row per item, in list order.
 */
package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.loan.pages.overview.composeables.LoanInstallmentRow
import de.talrato.c24.loan.pages.overview.composeables.LoanInstallmentRowComposableData

class BasicTileContent(
    private val rows: ListWrapper,
    private val label: String,
    private val icon: FontAwesomeIcon,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // An empty list falls back to the icon and label, centered across the full padded width.
        if (rows.items.isEmpty()) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimensions.contentPadding),
                contentAlignment = Alignment.Center,
            ) {
                IconLabelRow(label, icon)
            }
        } else {
            // Every item must be a LoanInstallmentRowComposableData, because any other type makes
            // the cast throw.
            rows.items.forEach { item ->
                LoanInstallmentRow(item as LoanInstallmentRowComposableData)
            }
        }
    }
}
