package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

/** The chosen and the still open amount above the debit account list, as the screen names it. */
typealias AmountHeaderData = InvestmentOfferingCreationChooseDebitAccountAmountHeaderData
