/*
 * Records a money request. addContact sends the sender number, the amount and the optional
 * message, and a non-null reply is turned into one contact transaction that is stored locally. The
 * Boolean result is true only when that reply was non-null.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseEnglishDate
import de.talrato.c24.base.data.contact.data.ContactTransactionEntity
import de.talrato.c24.base.data.transaction.TransactionType2
import de.talrato.c24.payment.contact.data.ContactBookItem
import de.talrato.c24.payment.contact.data.ContactRepository
import de.talrato.c24.payment.contact.list.data.ContactListRepository

class ContactMoneyRequestRecorder(
    private val contactRepository: ContactRepository,
    private val contactTransactionRepository: ContactListRepository
) {
    suspend fun recordMoneyRequest(
        contactBookItem: ContactBookItem,
        senderPhoneNumber: String,
        amountInCent: String,
        whatsappMessage: String?
    ): Boolean {
        val contactData = contactRepository.addContact(
            senderPhoneNumber,
            amountInCent,
            whatsappMessage
        )

        return if (contactData != null) {
            // Both timestamps use the same pattern: a date, a literal T, the time to the second
            // and a zone offset matched by Z.
            val date = contactData.created.parseEnglishDate("yyyy-MM-dd'T'HH:mm:ssZ")
            val expiresDate =
                contactData.expiresAt.parseEnglishDate("yyyy-MM-dd'T'HH:mm:ssZ")

            // IBAN and name come from the given contact book item. Id, phone numbers, amount,
            // status, purpose and dates come from the reply, and the position marks the entry as
            // MoneyRequestRight.
            val newContactTransaction = listOf(
                ContactTransactionEntity(
                    id = contactData.uuid,
                    iban = contactBookItem.iban,
                    userPhoneNumber = contactData.userPhoneNumber,
                    fromPhoneNumber = contactData.fromPhoneNumber,
                    amount = contactData.amount,
                    status = contactData.status,
                    purpose = contactData.purpose,
                    date = date,
                    expiresAt = expiresDate,
                    name = contactBookItem.name,
                    position = TransactionType2.MoneyRequestRight
                )
            )
            contactTransactionRepository.insertContacts(newContactTransaction)
            // The function returns true only after the insert has completed.
            return true
        } else {
            // A null reply stores nothing locally.
            false
        }
    }
}
