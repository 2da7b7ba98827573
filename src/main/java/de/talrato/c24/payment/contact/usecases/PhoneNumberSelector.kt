/*
 * Returns an entity's instructedId, which ContactSyncUseCase compares against incoming mappings.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.base.data.contact.data.ContactTransactionEntity

internal object PhoneNumberSelector : (ContactTransactionEntity) -> String {
    override fun invoke(p1: ContactTransactionEntity) = p1.instructedId
}
