package de.talrato.c24.payment.moneytransfer.start.autosuggest.repository

import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestEntity
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateEntity
import kotlinx.coroutines.flow.Flow

/**
 * The stored recipient suggestions and transaction templates offered while entering a transfer.
 */
interface AutosuggestRepository {
    /** Emits the stored recipient suggestions on every change. */
    fun getRecipients(): Flow<List<AutoSuggestEntity>>

    /** Reloads the suggestions from the server; the caller suspends until it is done. */
    suspend fun syncAutoSuggestions()

    /** Deletes the recipient suggestion with this id, on the server and then locally. */
    fun deleteRecipient(id: String)

    /** Emits the stored transaction templates on every change. */
    fun getTemplates(): Flow<List<TransactionTemplateEntity>>
}
