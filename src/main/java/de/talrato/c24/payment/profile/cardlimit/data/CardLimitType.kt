package de.talrato.c24.payment.profile.cardlimit.data

/**
 * A card limit, by the key the card limit endpoint uses for it: card payments in shops, online payments
 * and cash withdrawals.
 */
enum class CardLimitType(val value: String) {
    POS("pos"),
    ECOMMERCE("ecommerce"),
    ATM("atm"),
}
