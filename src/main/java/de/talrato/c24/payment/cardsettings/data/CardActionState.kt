/*
 * Mutable, nullable holder of per-action states on the card settings screen; null means the state
 * has not been set.
 */
package de.talrato.c24.payment.cardsettings.data

data class CardActionState(
    var cardLockToggleState: CardLockToggleState? = null,
    var cardInfoState: CardSettingsStatus? = null,
    var cardSecuritySettingsState: CardSettingsStatus? = null,
    var orderCardButtonState: CardSettingsStatus? = null,
    var cardPinChangeButtonState: CardLockToggleState? = null,
    var cardStatus: CardSettingsStatus? = null,
    var googlePayStatus: CardSettingsStatus? = null,
)
