package de.talrato.c24.pages.banking.startpage.sheets.cashSheet.data

import de.talrato.c24.base.delegates.action.DelegateAction

/**
 * Entries of the cash bottom sheet: withdraw cash or deposit cash.
 */
enum class CashSheetAction : DelegateAction {
    Withdraw,
    Deposit,
}
