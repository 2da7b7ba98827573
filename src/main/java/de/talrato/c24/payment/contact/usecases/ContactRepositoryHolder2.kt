/*
 * Holds a contact repository in a private field and declares no members.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.payment.contact.data.ContactRepository

class ContactRepositoryHolder2(private val contactRepository: ContactRepository)
