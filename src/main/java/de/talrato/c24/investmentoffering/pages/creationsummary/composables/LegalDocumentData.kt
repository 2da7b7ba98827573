package de.talrato.c24.investmentoffering.pages.creationsummary.composables

/** One legal document of the creation summary (its url and name), as the view model names it. */
typealias LegalDocumentData = InvestmentOfferingCreationSummaryLegalDocument
