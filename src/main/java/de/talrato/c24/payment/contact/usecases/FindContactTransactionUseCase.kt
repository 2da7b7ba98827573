/*
 * Looks up a contact transaction by id in the repository's local list. On a miss, it loads one
 * contact page through ContactRequestUseCase and looks again.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.base.data.contact.data.ContactTransactionEntity
import de.talrato.c24.payment.contact.list.data.ContactListRepository
import de.talrato.c24.payment.contact.message.data.ContactMessagePagination

/**
 * Finds a contact transaction by id - fetches contacts if necessary
 */
class FindContactTransactionUseCase(
    private val contactTransactionRepository: ContactListRepository,
    private val requestContactTransactionUseCase: ContactRequestUseCase,
) {
    suspend fun findContactTransaction(contactTransactionId: String): ContactTransactionEntity? {
        val result = contactTransactionRepository.loadContacts().find { it.id == contactTransactionId }

        if (result != null) {
            return result
        }

        // Every filter argument is null, and the pagination is (null, false). The id is found
        // afterwards only if this page stored it.
        requestContactTransactionUseCase.loadContactPage(
            null,
            null,
            null,
            null,
            ContactMessagePagination(null, false),
            false,
        )

        // This re-reads the repository, so null means the id is still absent.
        return contactTransactionRepository.loadContacts().find { it.id == contactTransactionId }
    }
}
