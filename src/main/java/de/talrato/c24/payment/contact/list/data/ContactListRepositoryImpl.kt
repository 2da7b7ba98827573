/*
 * Implements ContactListRepository by passing each call to ContactTransactionDao. Every suspending
 * method runs on the default dispatcher from CoroutineDispatchers, so callers can use them from
 * any coroutine context. Reads are either a live Flow made once at construction or a one-time
 * snapshot. Expiry is based on the current time from TimeProvider.
 */
package de.talrato.c24.payment.contact.list.data

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.minusOneHour
import de.talrato.c24.base.data.contact.data.ContactTransactionEntity
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.util.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ContactListRepositoryImpl(
    private val contactTransactionDao: ContactTransactionDao,
    private val schedulerProvider: CoroutineDispatchers,
    private val timeSynchronizer: TimeProvider,
) : ContactListRepository {
    /**
     * The DAO query is built once when the repository is created, and observeContacts returns this
     * same instance to every caller.
     */
    private val contactsFlow: Flow<List<ContactTransactionEntity>> = contactTransactionDao.observeAllTransactions()

    override suspend fun findContact(id: String): List<ContactTransactionEntity> {
        return withContext(schedulerProvider.defaultDispatcher) {
            // Calling first() on the per-user flow takes only the current result and then stops
            // collecting. The method therefore returns a snapshot rather than keeping a live
            // subscription.
            contactTransactionDao.observeTransactionsByUser(id).first()
        }
    }

    /**
     * Return a flow of all contact transaction entities.
     */
    override fun observeContacts(): Flow<List<ContactTransactionEntity>> {
        return contactsFlow
    }

    /**
     * Load all contact transaction entities.
     */
    override suspend fun loadContacts(): List<ContactTransactionEntity> {
        return withContext(schedulerProvider.defaultDispatcher) {
            contactTransactionDao.getAllTransactions()
        }
    }

    /**
     * Write contact transaction entities in the database.
     *
     * @param contacts list of ContactTransactionEntity entries to be stored in the data store.
     */
    override suspend fun insertContacts(contacts: List<ContactTransactionEntity>) {
        // Any result of insertAll is returned as Unit, because the method declares no return type.
        return withContext(schedulerProvider.defaultDispatcher) {
            contactTransactionDao.insertAll(contacts)
        }
    }

    /**
     * Delete contact transaction entities from the database by the given ids.
     */
    override suspend fun removeContacts(contact: List<String>) {
        withContext(schedulerProvider.defaultDispatcher) {
            contactTransactionDao.deleteTransactionsByIds(contact)
        }
    }

    override suspend fun updateContacts(
        contact: ArrayList<ContactTransactionEntity>,
        ids: ArrayList<String>,
        btnStatus: ArrayList<String>,
        txId: String
    ) {
        return withContext(schedulerProvider.defaultDispatcher) {
            // All four arguments pass through unchanged. How the ids, the statuses and txId are
            // matched to the entities is decided by the DAO.
            contactTransactionDao.replaceTransactions(contact, ids, btnStatus, txId)
        }
    }

    override suspend fun updateContactStatus(id: String, status: ContactMoneyRequestStatus) {
        // The status enum is passed directly to the DAO, so the DAO decides how it is stored.
        return withContext(schedulerProvider.defaultDispatcher) {
            contactTransactionDao.updateStatus(id, status)
        }
    }

    /**
     * Update last sync time
     */
    override suspend fun updateLastSyncTime() {
        withContext(schedulerProvider.defaultDispatcher) {
            // The time comes from the injected TimeProvider rather than the system clock, so tests
            // can control the expiry cutoff.
            val date = timeSynchronizer.now().time
            // The cutoff is the current time after minusOneHour(). Which rows count as expired
            // relative to that cutoff is decided by deleteExpiredTransactions.
            contactTransactionDao.deleteExpiredTransactions(date.minusOneHour())
        }
    }
}
