/*
 * Exposes the shared ReturnTransactionDefaults.INSTANCE through one static field; the private
 * constructor blocks instantiation.
 */
package de.talrato.c24.payment.pages.creditreturn.verification;

public final class VerificationDefaults {

    public static final ReturnTransactionDefaults defaults = ReturnTransactionDefaults.INSTANCE;

    private VerificationDefaults() {
    }
}
