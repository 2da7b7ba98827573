package de.talrato.c24.account.pages.cash.data

/**
 * The error keys the barcode request of a cash voucher can answer with.
 */
enum class CashVoucherBarCodeErrorEnum {
    CASH_VOUCHER_EXPIRED,
}
