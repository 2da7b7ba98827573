package de.talrato.c24.pages.banking.singleTransaction.categorychange.enums

/**
 * Options of the category change confirmation: change only the selected transaction or all
 * similar ones. The ordinal is the option id of the selection, so the order matters.
 */
enum class TransactionSelection {
    SelectedTransaction,
    AllSimilarTransactions,
}
