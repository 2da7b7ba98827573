/*
 * Turns an item into its id and type joined by one space, ignoring the index.
 */
package de.talrato.c24.payment.chargeback.screen

import de.talrato.c24.payment.chargeback.data.ChargebackData

internal class ChargebackItemTextLambda : (Int, ChargebackData) -> Any {
    override fun invoke(index: Int, item: ChargebackData): Any = item.id.toString() + " " + item.type
}
