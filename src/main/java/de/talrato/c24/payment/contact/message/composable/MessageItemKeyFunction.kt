/*
 * Builds lazy-list keys from id and instructedId and ignores the index, so rows keep identity when
 * items shift.
 */
package de.talrato.c24.payment.contact.message.composable

import de.talrato.c24.payment.contact.message.data.ContactTransactionData

object MessageItemKeyFunction: (Int, ContactTransactionData) -> Any {
    override fun invoke(index: Int, item: ContactTransactionData): Any {
        return "${item.id}_${item.instructedId}"
    }
}
