package de.talrato.c24.payment.pages.creditreturn.data

/**
 * Error key for the account of a refused transaction return ("errors.account"). The screen only checks
 * that an error is present, so no key is told apart.
 */
enum class AccountError
