/*
 * Calls the unread-messages DAO's getContactMoneyRequests with the stored message id, discards the
 * result, and returns nothing.
 */
package de.talrato.c24.payment.contact.data

class DeleteContactMessage(
    private val repository: ContactRepositoryImpl,
    private val messageId: String
) {

    suspend operator fun invoke() {
        repository.contactBookUnreadMessagesDao.getContactMoneyRequests(messageId)
    }
}
