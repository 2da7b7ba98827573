package de.talrato.c24.investmentoffering.pages.creationsummary.composables

/** InvestmentOfferingCreationSummaryLegalSectionData under the name its users give it. */
typealias LegalSectionData = InvestmentOfferingCreationSummaryLegalSectionData
