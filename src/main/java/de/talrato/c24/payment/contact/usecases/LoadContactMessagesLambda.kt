/*
 * Refreshes bank account and user data, loads contact messages, matches each one to a contact book
 * entry by phone number, and passes the mapped rows to ContactSyncUseCase. Contacts are read once
 * after a sync and read again only when some senders are unknown and no name was given.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.payment.contact.message.data.ContactMessagePagination
import de.talrato.c24.payment.contact.message.data.ContactMessageResponse
import de.talrato.c24.payment.contact.message.data.ContactMoneyRequest
import de.talrato.c24.payment.contact.message.data.ContactMoneyRequestFilter
import kotlinx.coroutines.flow.first

class LoadContactMessagesLambda(
    private val dependencies: ContactUseCaseDependencies,
    private val searchText: String?,
    private val pagination: ContactMessagePagination?,
    private val name: String?,
) {
    suspend operator fun invoke() {
        val bankAccountResponse = dependencies.bankAccountRepository.syncAccounts()
        val userInformation = dependencies.userRepository.refreshUser()

        val contactRepository = dependencies.contactRepository

        // Build filter and pagination objects for the API call
        val messageRequestFilter = ContactMoneyRequestFilter(text = searchText.orEmpty(), null).takeIf { searchText != null }
        val messagePagination = ContactMessagePagination(lastUuid = pagination?.lastUuid)
            .takeIf { pagination?.lastUuid != null }

        // A response that is not a list becomes an empty list, so the later steps still run and
        // syncContacts receives nothing to map.
        @Suppress("UNCHECKED_CAST")
        var messages = contactRepository.sendMoneyRequest(ContactMoneyRequest(messageRequestFilter, messagePagination), false)
            as? List<ContactMessageResponse> ?: emptyList()
        // associateBy keeps the last contact for a repeated phone number.
        val initialMessageStatusCheck = contactRepository.run { syncContactBook(); observeContacts().first() }
            .associateBy { it.phoneNumber }
        var messageStatusMap = initialMessageStatusCheck

        val lastSyncedCombinedMessages = messages.filter { it.senderPhoneNumber !in initialMessageStatusCheck.keys }

        // Re-sync contact book if necessary, to get the latest contact info
        if ((name.isNullOrEmpty()) && lastSyncedCombinedMessages.isNotEmpty()) {
            dependencies.requestContactUseCase.syncContactBook()
            messageStatusMap = contactRepository.observeContacts().first().associateBy { it.phoneNumber }
        }

        val accountHolderName = bankAccountResponse?.accountHolderName
        val phoneNumber = userInformation?.userData?.phoneNumber

        // Each row gets name when one is given; otherwise it gets the iban of the contact matching
        // the sender phone, else the receiver phone, else an empty string. Example: with name
        // null, sender unknown and receiver known with iban X, the row gets X.
        val data = messages.map { item ->
            item.toContactMessageData(
                name ?: (messageStatusMap[item.senderPhoneNumber]
                    ?: messageStatusMap[item.receiverPhoneNumber])?.iban.orEmpty(),
                accountHolderName,
                phoneNumber
            )
        }

        dependencies.insertAndDeleteContactTransactionUseCase.syncContacts(ArrayList(data), false)
    }
}
