package de.talrato.c24.base.data.transaction

/**
 * Kind of an entry in a transaction list: a booked transaction, an authorization hold, a
 * scheduled or planned transaction, an internal saving, or a money request still open.
 * Stored by name.
 */
enum class TransactionType {
    Transaction,
    AuthorizationHolds,
    Scheduled,
    PlannedTransaction,
    InternalSaving,
    MoneyRequestLeft,
}
