/*
 * Builds a full-width column with tile padding on every side that holds one SummaryRow. The row
 * pairs a localized payout account label with the account name from the card data.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.investmentoffering.composables.SummaryRow

/**
 * Renders the payout account tile body.
 */
class PayoutAccountTileLambda(
    val accountCardData: InvestmentOfferingCreationSummaryChosenPayoutAccountsCardData,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        columnScope.apply {
            // Both the padding and the spacing between children read tilePadding, so changing that
            // theme value moves the edge inset and any gap between rows together. With a single
            // row, the spacing adds no space.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.shapes.tilePadding),
                verticalArrangement = Arrangement.spacedBy(AppTheme.shapes.tilePadding),
            ) {
                SummaryRow(
                    label = stringResource(
                        R.string
                            .investment_offering_creation_summary_chosen_payout_account_label,
                    ),
                    value = accountCardData.accountName,
                )
            }
        }
    }
}
