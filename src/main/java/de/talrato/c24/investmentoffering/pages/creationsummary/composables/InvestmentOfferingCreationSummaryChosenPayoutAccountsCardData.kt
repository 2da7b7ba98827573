package de.talrato.c24.investmentoffering.pages.creationsummary.composables

/**
 * Holds the name of the single chosen payout account.
 */
data class InvestmentOfferingCreationSummaryChosenPayoutAccountsCardData(
    val accountName: String,
)
