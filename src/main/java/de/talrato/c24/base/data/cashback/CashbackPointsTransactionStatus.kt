package de.talrato.c24.base.data.cashback

/**
 * State of a cashback points booking: pending until the partner confirms it, then booked, or
 * cancelled. Stored and parcelled by name.
 */
enum class CashbackPointsTransactionStatus {
    Pending,
    Booked,
    Cancelled,
}
