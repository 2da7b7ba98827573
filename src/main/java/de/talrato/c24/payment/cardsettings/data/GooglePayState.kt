package de.talrato.c24.payment.cardsettings.data

/**
 * Google Pay state of the card at pagerPosition: whether it can be added to the wallet and whether
 * it is in the wallet already. Equality covers all three fields.
 */
data class GooglePayState(
    val canAddToWallet: Boolean,
    val isInWallet: Boolean,
    val pagerPosition: Int,
)
