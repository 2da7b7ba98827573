/*
 * Declares the two verification callbacks: resending a code and reporting success.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.composables;

import kotlin.Metadata;

@Metadata
public interface MoneyTransferVerificationActions {
    void onResendCode();

    void onVerified();

}
