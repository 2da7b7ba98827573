/*
 * Exposes one static AccountResetTextFragmentDirections instance, created once at class
 * initialization; the private constructor prevents instances.
 */
package de.talrato.c24.security.pages.unpairedpinreset.accountresetinfo;

public final class AccountResetInfoHolder {
    public static final AccountResetTextFragmentDirections INSTANCE = new AccountResetTextFragmentDirections(null);

    private AccountResetInfoHolder() {
    }
}
