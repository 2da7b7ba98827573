/*
 * Exposes a single shared AccountEmailFactory through a static field; the class itself cannot be
 * instantiated.
 */
package de.talrato.c24.signup.pages.account.email;

public final class AccountEmailHolder {

    private AccountEmailHolder() {
    }

    public static final AccountEmailFactory companion = new AccountEmailFactory(null);
}
