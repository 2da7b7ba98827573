package de.talrato.c24.base.data.transaction

import java.io.File

interface TransactionStore {
    /**
     * Downloads the confirmation document of [transactionId] for [confirmationId]; null when the
     * download failed.
     */
    suspend fun updateTransactionValues(confirmationId: String, transactionId: String): File?
}
