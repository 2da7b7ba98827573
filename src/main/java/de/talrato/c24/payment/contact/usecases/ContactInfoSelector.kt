/*
 * Selects a contact's phoneNumber as the text joined before hashing.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.base.util.contact.ContactData

internal object ContactInfoSelector : (ContactData) -> String {
    override fun invoke(p1: ContactData) = p1.phoneNumber
}
