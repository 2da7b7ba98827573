/*
 * Uninstantiable class exposing one shared Companion instance, created with a null argument at
 * class load.
 */
package de.talrato.c24.account.pages.closure.verification;

public final class VerificationHolder {

    private VerificationHolder() {}

    public static final VerificationEmptyHolder Companion = new VerificationEmptyHolder(null);
}
