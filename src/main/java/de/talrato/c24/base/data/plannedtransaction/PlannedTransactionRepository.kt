package de.talrato.c24.base.data.plannedtransaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData

import java.util.ArrayList

/**
 * Server calls return the response body, or null when the response has none.
 */
interface PlannedTransactionRepository {

    fun getPlannedTransactionResult(): LiveData<*>

    /**
     * isLoading is set while a planned transaction is confirmed or deleted, isFetching while
     * planned transactions are loaded from the server.
     */
    val isLoading: MutableLiveData<Boolean>

    val isFetching: MutableLiveData<Boolean>

    /**
     * Removes the cached planned transactions whose ids are not in the list.
     */
    suspend fun syncPlannedTransactions(transactions: List<String>)

    suspend fun createPlannedTransactions(transactions: List<PlannedTransactionEntity>)

    suspend fun loadPlannedTransactionDetails(transactionId: String): PlannedTransactionEntity?

    /** Confirms a changed planned transaction with the PIN. */
    suspend fun fetchTransactionStatus(
        transactionId: String,
        terminationDate: String
    ): PlannedTransactionResponse?

    /** Confirms a changed planned transaction with the biometric token. */
    suspend fun fetchPlannedTransactionStatus(
        transactionId: String,
        accountId: String
    ): PlannedTransactionResponse?

    /** Confirms a changed planned transaction with the password. */
    suspend fun fetchTransaction(
        transactionId: String,
        startDate: String
    ): PlannedTransactionResponse?

    suspend fun deletePlannedTransaction(
        transactionId: String
    ): PlannedTransactionDeletionResponse?

    suspend fun submitPlannedTransaction(plannedTransaction: PlannedTransactionDto): PlannedTransactionResponse?

    /**
     * Confirms a new planned transaction with the biometric token; null when the response has no
     * body.
     */
    suspend fun verifyPlannedTransaction(
        tcp: String,
        verificationId: String
    ): PlannedTransactionResponse?

    /** Confirms a new planned transaction with the password. */
    suspend fun createPlannedTransaction(
        transactionId: String,
        confirmationToken: String
    ): PlannedTransactionResponse?

    /** Confirms a new planned transaction with the PIN. */
    suspend fun confirmPlannedTransaction(
        transactionId: String,
        confirmationToken: String
    ): PlannedTransactionResponse?

    suspend fun fetchPlannedTransaction(transactionId: String): PlannedTransactionEntity?

    suspend fun fetchTransactionsPage(): PlannedUpcomingTransactionResponse?

    suspend fun saveTransaction(entity: PlannedTransactionEntity): PlannedTransactionResponse?

    fun getAllPlannedTransactions(): LiveData<List<PlannedTransactionEntity>>

    suspend fun attachPocketsToTransactions(transactions: ArrayList<String>)
}
