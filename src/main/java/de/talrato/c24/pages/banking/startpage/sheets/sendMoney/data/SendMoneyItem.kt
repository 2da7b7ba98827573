package de.talrato.c24.pages.banking.startpage.sheets.sendMoney.data

import de.talrato.c24.base.delegates.action.DelegateAction

/**
 * Entries of the send money bottom sheet of the start page.
 */
enum class SendMoneyItem : DelegateAction {
    MoneyTransfer,
    InternalTransfer,
    ContactTransfer,
    PhotoTransfer,
    TransferTemplate,
}
