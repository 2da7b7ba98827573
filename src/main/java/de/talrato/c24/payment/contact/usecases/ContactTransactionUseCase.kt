/*
 * Holds the contact list repository used for contact transactions.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.payment.contact.list.data.ContactListRepository

class ContactTransactionUseCase(
    val contactTransactionRepository: ContactListRepository,
)
