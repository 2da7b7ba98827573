package de.talrato.c24.investmentoffering.pages.creationsummary.composables

/**
 * Holds the display names of the chosen debit accounts, in order.
 */
data class InvestmentOfferingCreationSummaryChosenDebitAccountsCardData(
    val accountNames: List<String>,
)
