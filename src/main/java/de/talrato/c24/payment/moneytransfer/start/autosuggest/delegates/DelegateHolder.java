/*
 * Keeps one eagerly built DelegateHolder in INSTANCE, and the private constructor blocks any other
 * instance.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates;

public final class DelegateHolder {
    public static final DelegateHolder INSTANCE;
    static {
        DelegateHolder delegateHolder = new DelegateHolder();
        INSTANCE = delegateHolder;
    }

    private DelegateHolder() {
    }
}
