package de.talrato.c24.investmentoffering.pages.creationsummary.composables

/** InvestmentOfferingCreationSummaryChosenPayoutAccountsCardData under the name its users give it. */
typealias ChosenPayoutAccountCardData = InvestmentOfferingCreationSummaryChosenPayoutAccountsCardData
