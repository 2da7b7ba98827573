package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.composables;

import kotlin.B;

@B
public interface MoneyTransferVerificationActions {
    void onResendCode();

    void onVerified();

}
