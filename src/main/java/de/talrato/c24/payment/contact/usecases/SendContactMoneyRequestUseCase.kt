/*
 * Sends a status change for a money request and, on success, records the resulting transaction
 * locally.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.payment.contact.data.ContactBookItem
import de.talrato.c24.payment.contact.data.ContactRepository
import de.talrato.c24.payment.contact.list.data.ContactListRepository

class SendContactMoneyRequestUseCase(
    private val userRepository: AccountRepository,
    private val contactRepository: ContactRepository,
    private val contactTransactionRepository: ContactListRepository,
) {
    suspend fun requestContactMoney(contact: ContactBookItem, requestId: String, action: ContactMoneyRequestStatus): Boolean {
        // A null answer returns false before the user is refreshed or anything is stored.
        val success = contactRepository.updateMoneyRequestStatus(requestId, action) ?: return false
        val myPhoneNumber = userRepository.refreshUser()?.userData?.phoneNumber
        // This local val shadows the action parameter. The phone number may be null when the
        // refresh yields no user or no number.
        val action = success.toMoneyRequest(contact.iban, contact.name, myPhoneNumber)
        contactTransactionRepository.insertContacts(listOf(action))
        return true
    }
}
