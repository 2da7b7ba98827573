package de.talrato.c24.multibanking.pages.bankconnections.overview.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

/**
 * add bankaccount button was clicked
 */
fun BankConnectionsOverviewViewModel.trackOnAddBankAccountClicked() =
    tracker.trackMatomoEvent("manageBankConnections", "click", "addBankConnection")

/**
 * close view button was clicked
 */
fun BankConnectionsOverviewViewModel.trackOnCloseClicked() =
    tracker.trackMatomoEvent("manageBankConnections", "click", "closeManageBankConnections")

/**
 * item for editing bank account clicked
 */
fun BankConnectionsOverviewViewModel.trackOnEditBankAccountClicked(bankName: String) = tracker.trackMatomoEvent(
    "manageBankConnections",
    "click",
    "selectBank{bankName} - dynamic".replace("{bankName}", bankName)
)
