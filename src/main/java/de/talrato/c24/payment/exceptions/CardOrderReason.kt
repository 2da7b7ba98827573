package de.talrato.c24.payment.exceptions

/**
 * Why the server refused a card order (the "card" key of the error body); UNKNOWN_REASON for any other
 * refusal.
 */
enum class CardOrderReason {
    RequestDailyLimitReached,
    UNKNOWN_REASON,
}
