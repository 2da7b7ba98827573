/*
 * Stateless singleton; the private constructor leaves INSTANCE as its only instance.
 */
package de.talrato.c24.pages.more.delegates;

public final class AccountActionsCompanion {
    public static final AccountActionsCompanion INSTANCE = new AccountActionsCompanion();

    private AccountActionsCompanion() {
    }
}
