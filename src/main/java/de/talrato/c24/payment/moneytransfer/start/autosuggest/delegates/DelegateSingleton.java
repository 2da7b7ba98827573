/*
 * Builds its only instance once at class load; the private constructor stops code elsewhere from
 * creating more.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates;

public final class DelegateSingleton {
    public static final DelegateSingleton INSTANCE;
    static {
        DelegateSingleton delegateSingleton = new DelegateSingleton();
        INSTANCE = delegateSingleton;
    }

    private DelegateSingleton() {
    }
}
