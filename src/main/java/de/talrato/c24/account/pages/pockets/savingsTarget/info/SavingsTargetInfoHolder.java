/*
 * Exposes one shared PrivateConstructorHolder through a static field on a class that cannot be
 * instantiated from outside.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.info;

public final class SavingsTargetInfoHolder {

    public static final PrivateConstructorHolder Companion = new PrivateConstructorHolder(null);

    private SavingsTargetInfoHolder() {
    }
}
