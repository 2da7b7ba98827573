package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payout

/** InvestmentOfferingPayOutAmountFragmentArgs under the name its users give it. */
typealias PayOutAmountFragmentArgs = InvestmentOfferingPayOutAmountFragmentArgs
