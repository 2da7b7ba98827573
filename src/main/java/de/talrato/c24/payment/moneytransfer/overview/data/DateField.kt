package de.talrato.c24.payment.moneytransfer.overview.data

/**
 * The date rows of a transfer overview; tapping one opens a date picker for that date.
 */
enum class DateField {
    ExecutionDate,
    StartDate,
    EndDate,
    NextExecutionDate,
}
