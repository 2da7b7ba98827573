package de.talrato.c24.base.enums

/**
 * Sub type of a transaction as the server reports it, stored by name: SEPA transfers and payments,
 * savings plan executions and transfers between pockets.
 */
enum class SingleTransactionSubType {
    SEPA,
    SEPA_EXPENSE,
    SEPA_PAYMENT,
    SAVINGS_PLAN,
    LAST_SAVINGS_PLAN,
    POCKET_TRANSFER
}
