package de.talrato.c24.payment.chargeback.screen

import de.talrato.c24.payment.chargeback.data.ChargebackData

// Resolves the key of the item at the given index.
internal class ChargebackIndexedItemLambda(
    private val content: (Int, ChargebackData) -> Any,
    private val items: List<ChargebackData>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items throws IndexOutOfBoundsException. The content lambda gets both
        // the index and the item.
        return content(index, items[index])
    }
}
