/*
 * Holds a single shared instance with no state. The private constructor means INSTANCE is the only
 * object of this class.
 */
package de.talrato.c24.account.pages.cashback.overview.adapter.delegates;

public final class DelegateSingleton {

    public static final DelegateSingleton INSTANCE = new DelegateSingleton();

    private DelegateSingleton() {
    }

}
