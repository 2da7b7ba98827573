package de.talrato.c24.investmentoffering.composables

/** InvestmentOfferingSelectedInvestmentCardData under the name its users give it. */
typealias SelectedInvestmentCardData = InvestmentOfferingSelectedInvestmentCardData
