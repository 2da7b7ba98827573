/*
 * Lists the error keys of cash voucher requests in two naming styles, upper snake case and mixed
 * case.
 */
package de.talrato.c24.account.pages.cash.data

/**
 * The error keys a cash voucher request can answer with.
 */
enum class CashVoucherError {
    PROJECT_IS_CLOSED,
    PROFILE_ID_NOT_EXISTENT,
    ACCOUNT_NOT_EXISTENT,
    MAX_DAILY_AMOUNT_EXCEEDED,
    MAX_AMOUNT_PER_TRANSACTION_EXCEEDED,
    MIN_AMOUNT_PER_TRANSACTION_NOT_REACHED,
    OVERDRAFT_EXCEEDED,
    NUMBER_OF_CASH_TRANSACTIONS_EXCEEDED,
    PROJECT_CREDENTIALS_INVALID,
    UNEXPECTED_ERROR,
    /**
     * The mixed-case keys start here. Each constant's name is what name() and valueOf use, so
     * renaming a constant changes the key it matches.
     */
    PayInNotAllowed,
    PayOutNotAllowed,
    HasPendingCashVoucher,
    MaxDailyAmountReached,
    MaxAmountReached,
    LessThanMinAmount,
    NotEnoughAvailableBalance,
    CashVoucherNotFound,
    CashVoucherDivisionConfigNotFound,
    CashVoucherConfirmationFailed,
}
