package de.talrato.c24.base.data.banking.directdebit.data

/**
 * State of a direct debit: received from the creditor, pending the user's decision, accepted or
 * rejected. Stored in the database by its constant name.
 */
enum class DirectDebitStatus {
    RECEIVED,
    PENDING,
    ACCEPT,
    REJECT,
}
