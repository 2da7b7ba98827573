package de.talrato.c24.payment.search.data

/**
 * The transaction type filter: incoming or outgoing money. Parcelled by its name.
 */
enum class TransactionDirection {
    Incoming,
    Outgoing,
}
