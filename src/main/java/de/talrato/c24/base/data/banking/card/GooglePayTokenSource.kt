package de.talrato.c24.base.data.banking.card

/**
 * Wallet a reported card token was created in; tokens are reported only for Google Pay.
 */
enum class GooglePayTokenSource {
    GOOGLE_PAY,
}
