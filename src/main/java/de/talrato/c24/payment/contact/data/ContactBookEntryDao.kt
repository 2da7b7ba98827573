package de.talrato.c24.payment.contact.data

import de.talrato.c24.base.database.InsertRetryStore
import java.util.Date

/**
 * Room DAO for the unread-message counters of the contact book (table contact_book_unread_messages,
 * keyed by the contact's phone number hash).
 */
abstract class ContactBookEntryDao : InsertRetryStore() {

    override suspend fun upsertOne(input: Any?) = insertOne(input)

    override suspend fun upsertAll(input: List<Any?>) = insertAll(input)

    /** The counter of the contact, or null when none is stored. */
    abstract fun getEntry(hashPhoneNumber: String): ContactBookUnreadMessagesEntity?

    companion object {
        /**
         * Counts one more unread message from the contact, received at lastMessage.
         */
        @JvmStatic
        suspend fun insertOrUpdateEntry(dao: ContactBookEntryDao, hashPhoneNumber: String, lastMessage: Date) {
            val unseen = dao.getEntry(hashPhoneNumber)?.unseenMessageCounter ?: 0
            dao.upsertOne(ContactBookUnreadMessagesEntity(hashPhoneNumber, unseen + 1, lastMessage))
        }
    }
}
