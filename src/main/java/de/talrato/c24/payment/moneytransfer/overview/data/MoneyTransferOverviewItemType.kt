package de.talrato.c24.payment.moneytransfer.overview.data

/**
 * The editable rows of a transfer overview; tapping one opens the screen that edits that field.
 */
enum class MoneyTransferOverviewItemType {
    Sender,
    Receiver,
    Amount,
    Frequency,
    Note,
    ExecutionDateInfo,
}
