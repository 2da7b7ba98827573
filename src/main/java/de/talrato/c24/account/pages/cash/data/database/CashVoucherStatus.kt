package de.talrato.c24.account.pages.cash.data.database

/**
 * State of a cash voucher (barcode) as the server reports it; stored under the same names.
 */
enum class CashVoucherStatus {
    PENDING,
    LOCKED,
    BOOKED,
    PAID,
    EXPIRED,
    INVALIDATED,
    DELETED,
    UNKNOWN,
}
