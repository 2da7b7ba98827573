/*
 * Defines the contract for reading, observing, writing and deleting stored contact transactions.
 * Every call except observeContacts is suspending, so callers need a coroutine. observeContacts
 * emits updates as the stored data changes, while loadContacts and findContact return a single
 * snapshot.
 */
package de.talrato.c24.payment.contact.list.data

import de.talrato.c24.base.data.contact.data.ContactTransactionEntity
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import kotlinx.coroutines.flow.Flow

interface ContactListRepository {
    suspend fun loadContacts(): List<ContactTransactionEntity>

    /**
     * Returns a list, so callers must handle zero or several matches for one id.
     */
    suspend fun findContact(id: String): List<ContactTransactionEntity>
    suspend fun insertContacts(contacts: List<ContactTransactionEntity>)
    suspend fun removeContacts(contact: List<String>)
    /**
     * Takes the replacement entities, the ids, the button statuses and a single transaction id
     * together, and hands all of them to one DAO update.
     */
    suspend fun updateContacts(
        contact: ArrayList<ContactTransactionEntity>,
        ids: ArrayList<String>,
        btnStatus: ArrayList<String>,
        txId: String,
    )
    fun observeContacts(): Flow<List<ContactTransactionEntity>>
    /**
     * In ContactListRepositoryImpl this deletes expired transactions and does not write a
     * timestamp.
     */
    suspend fun updateLastSyncTime()
    suspend fun updateContactStatus(id: String, status: ContactMoneyRequestStatus)
}
