/*
 * Exposes one shared AccountNavigationHelper, built with a null argument, as a static constant.
 */
package de.talrato.c24.account;

public final class AccountDefaultsHolder {
    public static final AccountNavigationHelper defaults = new AccountNavigationHelper(null);

    private AccountDefaultsHolder() {
    }
}
