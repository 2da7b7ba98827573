/*
 * Member-less singleton reachable only through INSTANCE, since its constructor is private.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates;

public final class DefaultTransferDelegate {
    public static final DefaultTransferDelegate INSTANCE = new DefaultTransferDelegate();

    private DefaultTransferDelegate() {
    }
}
