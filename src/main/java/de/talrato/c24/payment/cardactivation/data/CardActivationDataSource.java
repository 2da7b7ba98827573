/*
 * Declares the card activation steps as suspend-style calls that finish through a Continuation:
 * fetching card status by id and issuer source, sending a code, validating a code, and setting a
 * PIN with an IvParameterSpec among string values. It also has a synchronous isPinSet check and a
 * reset.
 */
package de.talrato.c24.payment.cardactivation.data;

import de.talrato.c24.base.data.banking.card.CardIssuerSource;
import de.talrato.c24.payment.cardactivation.usecases.CardActivationContinuation;

import javax.crypto.spec.IvParameterSpec;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface CardActivationDataSource {
    Object fetchCardStatus(long j, String str, CardIssuerSource cardIssuerSource, Continuation continuation);

    boolean isPinSet();

    Object sendCode(String str, long j, String str2, Continuation continuation);

    Object setPin(String str, String str2, String str3, IvParameterSpec ivParameterSpec, String str4, String str5, Continuation continuation);

    Object validateCode(String str, String str2, String str3, String str4, String str5, CardActivationContinuation cardActivationContinuation);

    void reset();
}
