/*
 * Uninstantiable class exposing one shared Companion instance, created with a null argument at
 * class load.
 */
package de.talrato.c24.account.pages.individualOverdraft.activation;

public final class OverdraftActivationHolder {

    private OverdraftActivationHolder() {}

    public static final EmptyArgsHolder Companion = new EmptyArgsHolder(null);
}
