package de.talrato.c24.insights.pages.contracts.withdraw

/** The withdraw screen's arguments under the name its view model reads them by. */
typealias ContractWithdrawFragmentArgsFactory = ContractWithdrawFragmentArgs
