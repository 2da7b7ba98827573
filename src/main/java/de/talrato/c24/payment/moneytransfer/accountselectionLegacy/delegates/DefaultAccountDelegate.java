/*
 * Member-less singleton reachable only through INSTANCE, since its constructor is private.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates;

public final class DefaultAccountDelegate {
    public static final DefaultAccountDelegate INSTANCE = new DefaultAccountDelegate();

    private DefaultAccountDelegate() {
    }
}
