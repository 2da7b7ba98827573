/*
 * Singleton holder with no state or behaviour beyond its one instance.
 */
package de.talrato.c24.base.adapter.delegates;

public final class ListDelegateHolder {
    public static final ListDelegateHolder INSTANCE = new ListDelegateHolder();

    private ListDelegateHolder() {
    }
}
