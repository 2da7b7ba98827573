package de.talrato.c24.base.data.plannedtransaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData

import java.util.ArrayList

/**
 * Every suspend operation returns Any?, so callers must check the result type themselves.
 */
interface PlannedTransactionRepository {

    fun getPlannedTransactionResult(): LiveData<*>

    /**
     * Both state properties are star-projected, so no element type can be relied on through this
     * interface.
     */
    val plannedTransactionState: MutableLiveData<*>

    val upcomingTransactions: MutableLiveData<*>

    /**
     * Takes an ArrayList, while createPlannedTransactions accepts any List.
     */
    suspend fun syncPlannedTransactions(transactions: ArrayList<*>): Any?

    suspend fun createPlannedTransactions(transactions: List<*>): Any?

    suspend fun loadPlannedTransactionDetails(transactionId: String): Any?

    suspend fun cancelPlannedTransaction(
        transactionId: String,
        terminationDate: String
    ): Any?

    suspend fun updatePlannedTransaction(
        transactionId: String,
        accountId: String
    ): Any?

    suspend fun renewPlannedTransaction(
        transactionId: String,
        startDate: String
    ): Any?

    suspend fun deletePlannedTransaction(
        transactionId: String,
        accountId: String
    ): Any?

    suspend fun submitPlannedTransaction(plannedTransaction: PlannedTransactionDto): Any?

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

    suspend fun fetchPlannedTransaction(transactionId: String): Any?

    suspend fun fetchUpcomingTransactions(ibanHash: String, iban: String): Any?

    suspend fun saveTransaction(entity: PlannedTransactionEntity): Any?

    suspend fun getAllPlannedTransactions(): Any?

    suspend fun updatePocketTransactions(transactions: ArrayList<*>): Any?
}
