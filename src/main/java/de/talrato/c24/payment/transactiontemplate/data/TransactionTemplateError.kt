package de.talrato.c24.payment.transactiontemplate.data

/**
 * Error keys of a refused template save ("errors" of the template answer); parcelled by its name.
 */
enum class TransactionTemplateError {
    DuplicateError,
}
