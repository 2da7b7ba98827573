package de.talrato.c24.payment.cardorder.enums

/**
 * How the card order flow reaches the address step: forward from the name step, back from the reason
 * step, or back from the overview (which stays where it is).
 */
enum class CardOrderNavigation {
    ToAddress,
    BackFromReason,
    BackFromOverview,
}
