package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.payment.contact.data.ContactRepository

/**
 * Holds a single repository reference and adds no behaviour of its own.
 */
class ContactRepositoryHolder(
    val contactRepository: ContactRepository
) {
    /** Requests the contact book settings from the server. */
    suspend operator fun invoke() = contactRepository.refreshContactList()
}
