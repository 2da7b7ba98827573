package de.talrato.c24.payment.cardsettings.enums

/**
 * The switch rows of the card settings screen: the card lock toggle.
 */
enum class CardLockType {
    CardLock,
}
