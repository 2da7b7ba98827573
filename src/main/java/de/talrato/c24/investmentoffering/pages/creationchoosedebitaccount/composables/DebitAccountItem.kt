package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

/** One debit account row as its tile composables name it. */
typealias DebitAccountItem = InvestmentOfferingCreationChooseDebitAccountSelectionItem
