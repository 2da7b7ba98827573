package de.talrato.c24.investmentoffering.pages.creationsummary.composables

/** InvestmentOfferingCreationSummaryInformationTileData under the name its users give it. */
typealias InformationTileData = InvestmentOfferingCreationSummaryInformationTileData
