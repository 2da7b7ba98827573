package de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.data

import de.talrato.c24.base.delegates.action.DelegateAction

/**
 * A row or promotion tile of the add contract sheet.
 */
enum class AddContractSheetAction : DelegateAction {
    AddExternalAccount,
    AddContract,
    ConnectSSO,
    ExtendedContractRecognition,
}
