package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

/** One selectable debit account of the choose-debit-account screen, as its list names it. */
typealias SelectionItem = InvestmentOfferingCreationChooseDebitAccountSelectionItem
