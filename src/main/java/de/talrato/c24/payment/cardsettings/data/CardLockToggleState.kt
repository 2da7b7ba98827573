package de.talrato.c24.payment.cardsettings.data

/**
 * State of the card lock toggle and of the PIN change row: usable, shown disabled, or held back
 * because the account is locked or the feature is down.
 */
enum class CardLockToggleState {
    Available,
    Locked,
    ToggleInteractionDisabled,
    AccountLocked,
    SoftLockFeatureDown,
    TogglePersistenceDown,
}
