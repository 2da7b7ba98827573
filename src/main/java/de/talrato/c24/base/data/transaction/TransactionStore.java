/*
 * Declares one asynchronous update that takes a transaction id and an instruction id, and
 * completes through a TransactionConfirmationContinuation.
 */
package de.talrato.c24.base.data.transaction;

import de.talrato.c24.usecase.TransactionConfirmationContinuation;

import kotlin.Metadata;

@Metadata
public interface TransactionStore {
    Object updateTransactionValues(String transactionId, String instructionId, TransactionConfirmationContinuation transactionConfirmationContinuation);
}
