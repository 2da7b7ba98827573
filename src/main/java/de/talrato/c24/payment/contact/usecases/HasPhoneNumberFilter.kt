/*
 * Accepts an entity only when its instructedId is non-empty, so blank ids are excluded.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.base.data.contact.data.ContactTransactionEntity

internal object HasPhoneNumberFilter : (ContactTransactionEntity) -> Boolean {
    override fun invoke(it: ContactTransactionEntity) =
        it.instructedId.isNotEmpty()
}
