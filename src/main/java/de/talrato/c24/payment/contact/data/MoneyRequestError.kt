package de.talrato.c24.payment.contact.data

/**
 * Error keys of a refused money request ("errors" of the error body).
 */
enum class MoneyRequestError {
    CONTACT_DOES_NOT_EXIST,
    CONTACT_NOT_ELIGIBLE,
}
