package de.talrato.c24.base.data.banking.card

/**
 * Card processor (issuer side) behind a card; it decides how the PIN is set and how the card is
 * added to Google Pay.
 */
enum class CardIssuerSource {
    PAYMENTOLOGY,
    PETAFUEL,
    BANKVERLAG
}
