package de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet.data

import de.talrato.c24.base.delegates.action.DelegateAction

/**
 * The options of the send-money bottom sheet: a transfer to someone else or between own accounts.
 */
enum class PlannedTransactionAction : DelegateAction {
    MoneyTransfer,
    InternalTransfer,
}
