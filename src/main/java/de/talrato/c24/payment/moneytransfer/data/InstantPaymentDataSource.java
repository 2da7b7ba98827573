/*
 * Abstracts loading an instant payment's status by id as a coroutine-suspending call.
 */
package de.talrato.c24.payment.moneytransfer.data;

import kotlin.coroutines.Continuation;

@kotlin.Metadata
public interface InstantPaymentDataSource {
    Object loadStatus(String id, Continuation continuation);
}
