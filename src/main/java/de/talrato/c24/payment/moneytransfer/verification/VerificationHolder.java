/*
 * Holds one MoneyTransferVerificationArgsPlaceholder, created with a null argument at class load,
 * as INSTANCE. The private constructor blocks instances of the holder.
 */
package de.talrato.c24.payment.moneytransfer.verification;

public final class VerificationHolder {
    public static final MoneyTransferVerificationArgsPlaceholder INSTANCE;

    static {
        MoneyTransferVerificationArgsPlaceholder moneyTransferVerificationArgsPlaceholder = new MoneyTransferVerificationArgsPlaceholder(null);
        INSTANCE = moneyTransferVerificationArgsPlaceholder;
    }

    private VerificationHolder() {
    }
}
