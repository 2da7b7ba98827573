/*
 * Looks up a phone number in the contact repository and, on a match, copies its fields into a
 * ContactBookItem; a miss returns null.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.payment.contact.data.ContactBookItem
import de.talrato.c24.payment.contact.data.ContactRepository

class ContactBookItemFinder(private val contactRepository: ContactRepository) {
    suspend fun findContactBookItem(phoneNumber: String): ContactBookItem? {
        return contactRepository.lookupPhoneNumber(phoneNumber)?.let {
            ContactBookItem(
                phoneNumber = it.phoneNumber,
                phoneNumberHash = it.hashPhoneNumber ?: "",
                iban = it.iban,
                name = it.name,
                unseenMessageCounter = it.unseenMessageCounter
            )
        }
    }
}
