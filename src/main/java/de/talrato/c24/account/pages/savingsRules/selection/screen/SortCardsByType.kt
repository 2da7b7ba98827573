package de.talrato.c24.account.pages.savingsRules.selection.screen

import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity

/**
 * Position of a card type in the sorted card lists: the order of [CardType] (Debit Mastercard,
 * girocard, virtual card); a card without a type comes last.
 */
private fun CardType?.sortPosition(): Int = this?.ordinal ?: CardType.entries.size

/**
 * Sorts the logical cards by type. A Debit Mastercard with the virtual sub type counts as a
 * virtual card. Cards of the same type keep their order.
 */
@JvmName("sortLogicalCardsByType")
fun List<LogicalCardDataEntity>.sortCardsByType(): List<LogicalCardDataEntity> =
    sortedBy { card ->
        val type = if (card.cardType?.isVirtualCard(card.cardSubType) == true) CardType.VirtualCard else card.cardType
        type.sortPosition()
    }

/**
 * Sorts the physical cards of a list as the card DAOs return it (untyped) by their resolved type;
 * cards of the same type keep their order.
 */
fun ArrayList<*>.sortCardsByType(): List<PhysicalCardDataEntity> =
    filterIsInstance<PhysicalCardDataEntity>().sortedBy { it.resolveCardType().sortPosition() }
