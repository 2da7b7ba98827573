/*
 * Exposes one shared AccountDoneUtils instance; the private constructor blocks instantiation.
 */
package de.talrato.c24.signup.pages.account.done;

public final class AccountDoneHolder {
    public static final AccountDoneUtils companion = new AccountDoneUtils(null);

    private AccountDoneHolder() {
    }
}
