/*
 * Turns one SelectedInvestmentCardData into five summary rows in a fixed order: product, interest
 * rate, payment cycle, amount and deposit bank. Only the amount row is wired to onEditClick, and
 * only its icon state comes from the data. Every other row has a transparent, non-clickable icon.
 * That icon still reserves its width, so all value columns stay aligned.
 */
package de.talrato.c24.investmentoffering.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun SummaryTileContent(
    summary: SelectedInvestmentCardData,
    onEditClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
    ) {
        SummaryRow(
            label = stringResource(id = R.string.investment_offering_creation_summary_chosen_product_label),
            value = when (summary.product) {
                "TIME_MONEY" -> stringResource(R.string.investment_product_time_money)
                "CALL_MONEY" -> stringResource(R.string.investment_product_call_money)
                else -> stringResource(R.string.not_available)
            },
            onClick = null,
            enabled = false,
            visible = false
        )
        SummaryRow(
            label = stringResource(id = R.string.investment_offering_creation_summary_chosen_interest_rate_label),
            value = summary.interestRate,
            onClick = null,
            enabled = false,
            visible = false
        )
        SummaryRow(
            label = stringResource(id = R.string.investment_offering_creation_summary_chosen_payment_cycle),
            value = summary.paymentCycle,
            onClick = null,
            enabled = false,
            visible = false
        )
        // The only editable row. amountChangeEnabled controls whether the icon takes clicks and
        // whether it is coloured primary or disabled. amountChangeVisible controls only its
        // opacity.
        SummaryRow(
            label = stringResource(id = R.string.investment_offering_creation_summary_chosen_amount_label),
            value = summary.amount,
            onClick = onEditClick,
            enabled = summary.amountChangeEnabled,
            visible = summary.amountChangeVisible,
        )
        SummaryRow(
            label = stringResource(id = R.string.investment_offering_creation_summary_chosen_deposit_bank_label),
            value = summary.depositBank,
            onClick = null,
            enabled = false,
            visible = false
        )
    }
}
