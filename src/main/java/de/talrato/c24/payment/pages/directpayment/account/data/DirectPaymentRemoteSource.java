/*
 * Declares one suspending direct-payment request keyed by a sign-up flow key and an account
 * number.
 */
package de.talrato.c24.payment.pages.directpayment.account.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface DirectPaymentRemoteSource {
    Object requestDirectPayment(String signUpFlowKey, String accountNumber, Continuation continuation);
}
