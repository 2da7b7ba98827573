/*
 * Immutable state for the choose-debit-account screen. Changes are made by copy, as
 * AccountsCollector does for accountItems, which keeps the other fields.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel

import de.talrato.c24.commonUiCompose.components.error.ErrorComponents2
import de.talrato.c24.commonUiCompose.components.error.ErrorStateCompact
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables.AmountHeaderData
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables.SelectionItem

/**
 * The defaults are no header, no items, no error shown with the compact type, and not loading.
 */
data class InvestmentOfferingCreationChooseDebitAccountScreenUiState(
    val amountHeaderData: AmountHeaderData? = null,
    val accountItems: List<SelectionItem> = listOf(),
    val errorIsVisible: Boolean = false,
    val errorType: ErrorComponents2 = ErrorStateCompact,
    val dataIsLoading: Boolean = false,
)
