/*
 * Card identity and type data, usable both as a delegate action and a diffable item.
 */
package de.talrato.c24.pages.banking.startpage.data

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.delegates.action.DelegateAction

data class CardData (
    val physicalCardId: Long?,
    val cardType: CardType?,
    val cardSubType: String? = null,
    val isGoldClubCard: Boolean = false
): DelegateAction, DiffItem {
    /**
     * Casts first, so a non-CardData argument throws; every CardData argument yields false.
     */
    override fun isItemTheSame(o: Any): Boolean {
        o as CardData
        return false
    }
}
