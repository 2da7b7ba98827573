package de.talrato.c24.payment.search.data

/**
 * The counterpart kinds that the transaction filter can hide: transfers between the user's own accounts
 * and transfers to savings (pockets, savings rules).
 */
enum class AccountKind {
    SameOwner,
    Savings,
}
