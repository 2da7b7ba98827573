/*
 * Returns null for each index, but the list lookup before it still throws when the index is out of
 * range.
 */
package de.talrato.c24.payment.chargeback.screen

import de.talrato.c24.payment.chargeback.data.ChargebackData

// Items have no content type.
internal class ChargebackItemKeyLambda(
    private val items: List<ChargebackData>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
