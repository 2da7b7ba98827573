/*
 * Exposes one shared AccountNavigationSupport, constructed with a null argument, through a static
 * constant that cannot be instantiated around.
 */
package de.talrato.c24.account;

public final class AccountSettingsDefaultsHolder {
    public static final AccountNavigationSupport defaults = new AccountNavigationSupport(null);

    private AccountSettingsDefaultsHolder() {
    }
}
