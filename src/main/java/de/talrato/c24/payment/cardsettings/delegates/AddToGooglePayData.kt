package de.talrato.c24.payment.cardsettings.delegates

import de.talrato.c24.base.adapter.DiffItem

/**
 * List item whose equals and hashCode depend only on whether the card is in the wallet, so a change
 * to that flag shows up as changed content.
 * (Source form of the compiled AddToGooglePayData.java.)
 */
data class AddToGooglePayData(val isCardAddedToWallet: Boolean) : DiffItem {
    val isInWallet: Boolean
        get() = isCardAddedToWallet

    /** Any other AddToGooglePayData counts as the same list item. Only its content can differ. */
    override fun isItemTheSame(obj: Any?): Boolean = true
}
