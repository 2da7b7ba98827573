/*
 * Exposes one shared TaxInformationArgsFactory instance through a static field; instantiation is
 * blocked.
 */
package de.talrato.c24.signup.pages.account.taxinformation;

public final class TaxInformationCompanionHolder {
    private TaxInformationCompanionHolder() {
    }

    public static final TaxInformationArgsFactory companion = new TaxInformationArgsFactory(null);

}
