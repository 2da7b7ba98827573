/*
 * Exposes one shared AccountNavigationInternals, built with a null argument, as a static constant.
 */
package de.talrato.c24.account;

public final class AccountViewDefaultsHolder {
    public static final AccountNavigationInternals defaults = new AccountNavigationInternals(null);

    private AccountViewDefaultsHolder() {
    }
}
