package de.talrato.c24.investmentoffering.pages.relegisummary

/** The relegi summary screen's navigation arguments as the deeplink and view model name them. */
typealias RelegiSummaryArgs = InvestmentOfferingRelegiSummaryFragmentArgs
