package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut

/** InvestmentOfferingPayOutAccountSelectionFragmentArgs under the name its users give it. */
typealias PayOutAccountSelectionFragmentArgs = InvestmentOfferingPayOutAccountSelectionFragmentArgs
