package de.talrato.c24.investmentoffering.pages.moneytransfer.composables

/** The account entry of the account selection sheet as the view models name it. */
internal typealias AccountSelectionAccountItem = AccountSelectionItem
