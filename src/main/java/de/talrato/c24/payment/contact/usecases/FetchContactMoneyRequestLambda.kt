/*
 * Sends one money-request query to the repository reached through a ContactRequestUseCase, built
 * from an optional search text and an optional page cursor.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.payment.contact.message.data.ContactMessagePagination
import de.talrato.c24.payment.contact.message.data.ContactMoneyRequest
import de.talrato.c24.payment.contact.message.data.ContactMoneyRequestFilter

class FetchContactMoneyRequestLambda(
    private val contactMoneyRepository: ContactRequestUseCase,
    private val searchText: String?,
    private val pagination: ContactMessagePagination?,
) {

    /**
     * A null searchText sends no filter; pagination is rebuilt with only lastUuid and is sent only
     * when lastUuid is non-null, so other cursor fields are not forwarded.
     */
    suspend operator fun invoke() = contactMoneyRepository.contactRepository.createMoneyRequest(
        ContactMoneyRequest(
            filter = searchText?.let { ContactMoneyRequestFilter(text = it, null) },
            pagination = pagination?.takeIf { it.lastUuid != null }?.let { ContactMessagePagination(lastUuid = it.lastUuid) }
        )
    )
}
