package de.talrato.c24.payment.cardsettings.data

/**
 * State of a card and of each card setting row: whether the row is usable, shown disabled or left out.
 */
enum class CardSettingsStatus {
    Active,
    Inactive,
    Loading,
    Deleted,
    Deactivated,
    Blocked,
    CardNotActivated,
    CardLockedByCustomer,
    CardOrderNotPossible,
    Gone,
}
