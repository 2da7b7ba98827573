/*
 * Sends a chat message to a contact's phone number and reports whether it succeeded. On a non-null
 * result, the message is also stored locally as contact message data built from the contact's
 * IBAN, name and the refreshed user's phone number.
 */
package de.talrato.c24.payment.contact.message.usecase

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.payment.contact.data.ContactBookItem
import de.talrato.c24.payment.contact.data.ContactRepository
import de.talrato.c24.payment.contact.list.data.ContactListRepository
import de.talrato.c24.payment.contact.message.data.ContactSendMessageRequest

class SendContactMessageUseCase(
    val contactRepository: ContactRepository,
    val contactTransactionRepository: ContactListRepository,
    val userRepository: AccountRepository
) {
    suspend fun sendMessage(message: String, contactBookItem: ContactBookItem): Boolean {
        val request =
            ContactSendMessageRequest(contactBookItem.phoneNumber, message)
        // A null send result counts as failure and returns false without writing anything locally.
        return contactRepository.sendMessage(request)?.let {
            val myUser = userRepository.refreshUser()
            // This is null when the refresh yields no user or user data, and is then passed on as
            // null.
            val myPhoneNumber = myUser?.userData?.phoneNumber
            contactTransactionRepository.insertContacts(
                listOf(
                    it.toContactMessageData(
                        contactIban = contactBookItem.iban,
                        contactName = contactBookItem.name,
                        myPhoneNumber = myPhoneNumber
                    )
                )
            )
            return true
        } ?: false

    }
}
