/*
 * Cannot be instantiated; it only exposes one Companion instance, built with a null argument when
 * the class is first loaded.
 */
package de.talrato.c24.signup.pages.pairedaccountreset.textchangepin;

public final class TextChangePinHolder {
    private TextChangePinHolder() {

    }

    public static final PairedAccountResetTextChangePinCompanion Companion = new PairedAccountResetTextChangePinCompanion(null);
}
