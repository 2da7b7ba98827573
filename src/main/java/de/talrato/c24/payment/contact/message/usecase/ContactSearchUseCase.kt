package de.talrato.c24.payment.contact.message.usecase

import de.talrato.c24.base.data.search.SearchTransactionsRepository
import de.talrato.c24.payment.contact.data.ContactRepository

/**
 * Only holds the two repositories as public properties.
 */
class ContactSearchUseCase(
    val contactRepository: ContactRepository,
    val searchTransactionRepository: SearchTransactionsRepository
) {

}
