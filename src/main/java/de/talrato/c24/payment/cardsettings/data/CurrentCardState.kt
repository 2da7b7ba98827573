/*
 * Holds the mutable state of the card shown on the settings screen: soft lock toggle, linked
 * account, action state and visibility, card type flags and Google Pay state.
 */
package de.talrato.c24.payment.cardsettings.data

import de.talrato.c24.base.data.card.AssignableAccountData

/**
 * Every field has a default, so CurrentCardState() is a valid empty state, and the var fields can
 * change in place without copy().
 */
data class CurrentCardState(
    val savingsRulePocketName: String? = null,
    var softLockToggleIsChecked: Boolean = false,
    var linkedAccount: AssignableAccountData? = null,
    val cardActionState: CardActionState = CardActionState(),
    val cardActionVisibility: CardActionVisibility = CardActionVisibility(),
    var isGiroCardSelected: Boolean = false,
    var isMockedGiroCard: Boolean = false,
    var isCardAssignable: Boolean = false,
    var isVirtualCardSelected: Boolean = false,
    var isMockedVirtualCard: Boolean = false,
    var virtualCardOrderAmountText: String? = null,
    var googlePayState: GooglePayState? = null
)
