package de.talrato.c24.investmentoffering.pages.creationsummary.composables

/** InvestmentOfferingCreationSummaryChosenDebitAccountsCardData under the name its users give it. */
typealias ChosenDebitAccountsCardData = InvestmentOfferingCreationSummaryChosenDebitAccountsCardData
