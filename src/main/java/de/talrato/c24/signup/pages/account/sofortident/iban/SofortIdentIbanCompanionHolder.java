/*
 * Holds one shared UtilityHolder instance in a static field; the class cannot be instantiated.
 */
package de.talrato.c24.signup.pages.account.sofortident.iban;

public final class SofortIdentIbanCompanionHolder {
    private SofortIdentIbanCompanionHolder() {
    }

    public static final UtilityHolder companion = new UtilityHolder(null);

}
