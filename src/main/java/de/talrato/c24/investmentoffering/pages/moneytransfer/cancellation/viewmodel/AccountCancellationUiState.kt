/*
 * UI state for the account cancellation screen: a formatted title and its hint rows.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.cancellation.viewmodel

import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.composables.InfoRowData

data class AccountCancellationUiState(
    val bankName: String = "",
    val infoRowData: List<InfoRowData> = listOf(),
)
