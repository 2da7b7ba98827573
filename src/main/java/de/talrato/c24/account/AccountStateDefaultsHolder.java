/*
 * Exposes one shared AccountNavigationUtils, built with a null argument, as a static constant.
 */
package de.talrato.c24.account;

public final class AccountStateDefaultsHolder {
    public static final AccountNavigationUtils defaults = new AccountNavigationUtils(null);

    private AccountStateDefaultsHolder() {
    }
}
