/*
 * Keeps a ContactRepository in a private property and declares no members of its own.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.payment.contact.data.ContactRepository
import org.koin.core.component.KoinComponent

class ContactRepositoryAccessor(private val contactRepository: ContactRepository): KoinComponent {

}
