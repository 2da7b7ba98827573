package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount

/** The choose-debit-account fragment's arguments as its view model names them. */
typealias ChooseDebitAccountArgs = InvestmentOfferingCreationChooseDebitAccountFragmentArgs
