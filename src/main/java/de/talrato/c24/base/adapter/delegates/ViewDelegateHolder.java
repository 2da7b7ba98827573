/*
 * Singleton holder with no state or behaviour beyond its one instance.
 */
package de.talrato.c24.base.adapter.delegates;

public final class ViewDelegateHolder {
    public static final ViewDelegateHolder INSTANCE = new ViewDelegateHolder();

    private ViewDelegateHolder() {
    }
}
