package de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract

/** The add contract sheet's arguments under the name its items builder reads them by. */
typealias AddContractArgs = AddContractBottomSheetFragmentArgs
