/*
 * Creates one NonInstantiableHolder at class load and exposes it as INSTANCE; the holder's own
 * constructor is private.
 */
package de.talrato.c24.payment.moneytransfer.transferamount;

public final class TransferAmountHolder {
    public static final NonInstantiableHolder INSTANCE;
    static {
        NonInstantiableHolder nonInstantiableHolder = new NonInstantiableHolder(null);
        INSTANCE = nonInstantiableHolder;
    }

    private TransferAmountHolder() {
    }
}
