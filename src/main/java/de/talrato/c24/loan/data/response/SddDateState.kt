package de.talrato.c24.loan.data.response

/**
 * Whether the loan's SEPA direct debit date (the payday) can be changed. Stored by Room under the
 * constant name and read from the "sddDateState" field of the loan.
 */
enum class SddDateState {
    Available,
    NotAvailable,
    Pending,
}
