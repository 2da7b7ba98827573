/*
 * Exposes one ContactRepository as a public property, with no other behaviour.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.payment.contact.data.ContactRepository

class ContactRepositoryProvider(
    val contactRepository: ContactRepository,
)
