/*
 * Declares two argument-less suspending calls, one fetching an access token and one requesting a
 * UUID.
 */
package de.talrato.c24.payment.photocredittransfer.repository;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface PhotoCreditTransferRepository {
    Object fetchGiniAccessToken(Continuation continuation);

    Object requestGiniUuid(Continuation continuation);
}
