package de.talrato.c24.payment.moneytransfer.enums

/**
 * Why a transfer was refused, from the error keys of the transfer answer; NONE when there is no error.
 * Parcelled by its name.
 */
enum class AccountBalanceStatus {
    NONE,
    UNKNOWN,
    IBAN_INVALID,
    IBAN_MISSING,
    OWN_IBAN,
    BIC_INVALID,
    SUBJECT_TOO_LONG,
    SUBJECT_INVALID_CHARS,
    RECIPIENT_TOO_LONG,
    RECIPIENT_INVALID_CHARS,
    ACCOUNT_BALANCE_AND_OVERDRAFT_TOO_LOW,
    ACCOUNT_NOT_FOUND,
    TRANSACTION_END_DATE_BEFORE_START_DATE,
    TRANSACTION_START_DATE_IN_PAST,
    DUPLICATE_POSSIBILITY,
    POCKET_TRANSACTION_NOT_ALLOWED,
}
