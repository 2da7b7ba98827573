/*
 * Declares a singleton with no state or behavior beyond its INSTANCE field and a private
 * constructor.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.delegate;

public final class TaxInfoDelegate {
    public static final TaxInfoDelegate INSTANCE = new TaxInfoDelegate();

    private TaxInfoDelegate() {
    }
}
