/*
 * Same label and literal as CreditPlusSummaryContent, but passes enabled and visible as true
 * explicitly instead of relying on SummaryRow defaults.
 */
package de.talrato.c24.investmentoffering.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R

val CreditPlusSummaryEmphasizedContent: @Composable () -> Unit = {
    SummaryRow(
        stringResource(id = R.string.investment_offering_creation_summary_chosen_deposit_bank_label),
        "CreditPlus, DE",
        enabled = true,
        visible = true
    )
}
