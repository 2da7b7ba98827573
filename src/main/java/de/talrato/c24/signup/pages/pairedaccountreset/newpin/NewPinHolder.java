/*
 * Cannot be instantiated; its only public member is one Companion object, created when the class
 * loads.
 */
package de.talrato.c24.signup.pages.pairedaccountreset.newpin;

public final class NewPinHolder {
    private NewPinHolder() {

    }

    public static final FragmentCompanion Companion = new FragmentCompanion(null);
}
