/*
 * Exposes one shared ConstructorMarkerHolder through a static field and cannot itself be
 * instantiated.
 */
package de.talrato.c24.signup.pages.account.name;

public final class AccountNameHolder {

    private AccountNameHolder() {
    }

    public static final ConstructorMarkerHolder companion = new ConstructorMarkerHolder(null);
}
