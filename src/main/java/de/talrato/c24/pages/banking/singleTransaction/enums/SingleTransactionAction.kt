package de.talrato.c24.pages.banking.singleTransaction.enums

/**
 * The actions offered on the single transaction screen.
 */
enum class SingleTransactionAction {
    MoneySend,
    RepeatTransaction,
    DownloadConfirmation,
    ContactBook,
    DigitalChargeback,
    LinkedTransaction,
    ConnectedSavingRule,
}
