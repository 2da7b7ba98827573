package de.talrato.c24.payment.contact.message.usecase

import de.talrato.c24.base.data.search.SearchTransactionsRepository
import de.talrato.c24.payment.contact.data.ContactRepository

/**
 * Resets the contact chat's paging: the page positions that the last money request, chat message
 * and transaction searches left, so that a chat starts from the first pages.
 */
class ContactSearchUseCase(
    val contactRepository: ContactRepository,
    val searchTransactionRepository: SearchTransactionsRepository
) {
    operator fun invoke() {
        contactRepository.getContactBookState().value = null
        contactRepository.getContactSettingsState().value = null
        searchTransactionRepository.clearHistory()
    }
}
