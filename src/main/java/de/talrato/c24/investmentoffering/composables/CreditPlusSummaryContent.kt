/*
 * Renders one summary row pairing the chosen-deposit-bank label string with a fixed literal,
 * leaving the other SummaryRow parameters at their defaults.
 */
package de.talrato.c24.investmentoffering.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R

val CreditPlusSummaryContent: @Composable () -> Unit = {
    SummaryRow(
        stringResource(id = R.string.investment_offering_creation_summary_chosen_deposit_bank_label),
        "CreditPlus, DE"
    )
}
