/*
 * Exposes one shared AccountResetInfoHelper, built with a null argument, through a static field;
 * the class cannot be instantiated.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.info;

public final class AccountResetInfoPages {
    public static final AccountResetInfoHelper factory = new AccountResetInfoHelper(null);

    private AccountResetInfoPages() {
    }
}
