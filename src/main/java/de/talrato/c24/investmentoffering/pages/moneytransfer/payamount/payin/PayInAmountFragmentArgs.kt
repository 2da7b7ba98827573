package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payin

/** InvestmentOfferingPayInAmountFragmentArgs under the name its users give it. */
typealias PayInAmountFragmentArgs = InvestmentOfferingPayInAmountFragmentArgs
