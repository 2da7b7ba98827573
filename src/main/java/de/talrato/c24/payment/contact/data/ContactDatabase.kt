package de.talrato.c24.payment.contact.data

import de.talrato.c24.base.database.InsertRetryStore
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for the contact book (table contact_book, keyed by IBAN) and its unread-message counters.
 */
abstract class ContactDatabase : InsertRetryStore() {

    override suspend fun upsertOne(input: Any?) = insertOne(input)

    override suspend fun upsertAll(input: List<Any?>) = insertAll(input)

    /** Deletes every contact whose IBAN is not in the list. */
    abstract fun insertContactBookMessages(ibanList: ArrayList<String>)

    abstract fun getContactBookMessages(): List<ContactBookEntity>

    abstract fun getContactMoneyRequests(phoneNumber: String): ContactBookEntity?

    abstract fun getContactMoneyRequestsByHash(hashPhoneNumber: String): ContactBookEntity?

    abstract fun getContactMoneyRequestsByStatus(iban: String): ContactBookEntity?

    /** The contacts sorted by name. */
    abstract fun getContactsSortedByName(): Flow<List<ContactBookEntity>>

    /** The contacts with their unread-message counters, unread first. */
    abstract fun getUnreadMessages(): Flow<List<ContactBookEntity>>

    /** The contacts whose phone number or name contains the search text. */
    abstract fun getUnreadMessagesByHash(hashPhoneNumber: String): List<ContactBookEntity>
}
