/*
 * A holder that cannot be instantiated; it publishes one AccountChangeNavigationDirections, built
 * with null at class load, as its companion.
 */
package de.talrato.c24.kws;

public final class KwsHolder {
    public static final AccountChangeNavigationDirections companion = new AccountChangeNavigationDirections(null);

    private KwsHolder() {}
}
