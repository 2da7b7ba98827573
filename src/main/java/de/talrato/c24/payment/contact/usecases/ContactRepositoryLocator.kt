package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.payment.contact.data.ContactRepository
import org.koin.core.component.KoinComponent

class ContactRepositoryLocator(private val contactRepository: ContactRepository): KoinComponent {
    /** The contact book repository this locator was built with. */
    val contactBookRepository: ContactRepository get() = contactRepository
}
