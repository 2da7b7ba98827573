package de.talrato.googlepay.data

/**
 * The token service provider a card is tokenized with; value is the Tap and Pay TOKEN_PROVIDER_* code.
 */
enum class TokenServiceProvider(val value: Int) {
    Amex(2),
    MasterCard(3),
    Visa(4),
    Discover(5),
    Interac(7)
}
