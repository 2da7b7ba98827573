/*
 * Three suspending calls take an auth header and a transaction id and start a transaction return,
 * verified by biometrics, password or PIN; results come back through the Continuation.
 */
package de.talrato.c24.payment.pages.creditreturn.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface ReturnTransactionClient {
   Object returnTransactionBiometricVerification(String authHeader, String transactionId, Continuation continuation);

   Object returnTransactionPasswordVerification(String authHeader, String transactionId, Continuation continuation);

   Object returnTransactionPinVerification(String authHeader, String transactionId, Continuation continuation);
}
