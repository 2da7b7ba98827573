package de.talrato.c24.payment.contact.list.data

import de.talrato.c24.base.data.contact.data.ContactTransactionEntity
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.database.InsertRetryStore
import kotlinx.coroutines.flow.Flow
import java.util.Date

/**
 * Room DAO for the contact transactions (table contact_transaction): money sent to and requested from
 * contacts, from the server (Remote) or not yet synced (Local).
 */
abstract class ContactTransactionDao : InsertRetryStore() {

    override suspend fun upsertOne(input: Any?) = insertOne(input)

    override suspend fun upsertAll(input: List<Any?>) = insertAll(input)

    /** Deletes the Local rows of the IBAN whose instructed id is listed. */
    abstract fun deleteExcludedTransactions(iban: String?, instructedIds: List<String>)

    /** Deletes the rows dated before the given date. */
    abstract fun deleteExpiredTransactions(date: Date)

    abstract fun deleteTransactionsByIds(ids: List<String>)

    /** Deletes the Remote rows of the IBAN whose id is not listed. */
    abstract fun deleteTransactionsForUser(iban: String?, idsToKeep: List<String>)

    /** Every row, newest first. */
    abstract fun getAllTransactions(): List<ContactTransactionEntity>

    abstract fun observeTransactionsByUser(iban: String): Flow<List<ContactTransactionEntity>>

    abstract fun observeAllTransactions(): Flow<List<ContactTransactionEntity>>

    abstract fun updateStatus(id: String, status: ContactMoneyRequestStatus)

    /**
     * Replaces the synced transactions of one IBAN with the given ones: Remote rows that are no longer
     * sent and Local rows that have now arrived from the server are dropped, then the given rows are
     * stored. Runs in one database transaction.
     */
    open suspend fun replaceTransactions(
        transactions: List<ContactTransactionEntity>,
        idsToKeep: List<String>,
        syncedInstructedIds: List<String>,
        iban: String?,
    ) {
        deleteTransactionsForUser(iban, idsToKeep)
        deleteExcludedTransactions(iban, syncedInstructedIds)
        insertAll(transactions)
    }
}
