package de.talrato.c24.investmentoffering.pages.creationsummary.composables

/**
 * Pairs a legal document's display name with its URL string.
 */
data class InvestmentOfferingCreationSummaryLegalDocument(
    val url: String,
    val name: String,
)
