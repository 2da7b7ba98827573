package de.talrato.c24.investmentoffering.pages.creationsummary.composables

/**
 * Carries the title and subtitle text that InfoTileLambda renders.
 */
data class InvestmentOfferingCreationSummaryInformationTileData(
    val title: String,
    val subtitle: String,
)
