/*
 * Declares the suspending data operations behind money transfers: loading accounts, pockets and
 * planned transactions, submitting a transfer request, and acting on an existing transfer
 * addressed by id. Each method takes a Continuation and returns Object, the form Kotlin suspend
 * functions take when seen from Java.
 */
package de.talrato.c24.payment.moneytransfer.data;

import de.talrato.c24.base.data.moneytransfer.MoneyTransferRequest;

import kotlin.coroutines.Continuation;

@kotlin.Metadata
public interface MoneyTransferRepository2 {
    Object cancelTransfer(String id, String value, Continuation continuation);

    Object confirmTransfer(String id, String value, Continuation continuation);

    Object fetchPockets(boolean refresh, Continuation continuation);

    Object loadAccounts(Continuation continuation);

    Object loadPlannedTransactions(Continuation continuation);

    Object requestTransfer(String id, String value, Continuation continuation);

    Object setScheduled(String id, boolean scheduled, Continuation continuation);

    Object submitTransfer(MoneyTransferRequest moneyTransferRequest, Continuation continuation);
}
