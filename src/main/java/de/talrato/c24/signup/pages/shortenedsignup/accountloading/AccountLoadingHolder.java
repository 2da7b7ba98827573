/*
 * Cannot be instantiated; it only exposes one Companion object, created at class load.
 */
package de.talrato.c24.signup.pages.shortenedsignup.accountloading;

public final class AccountLoadingHolder {
    private AccountLoadingHolder() {

    }

    public static final ArgsDefaults Companion = new ArgsDefaults(null);
}
