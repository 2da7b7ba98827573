/*
 * Holder with no instances, whose members are reached through its Companion object.
 */
package de.talrato.c24.signup.pages.account.address;

public final class AddressPage {

    /**
     * Built with a null argument during class initialization and shared as the single companion.
     */
    public static final AddressPageCompanion Companion = new AddressPageCompanion(null);

    /** Private constructor. */
    private AddressPage() {
    }
}
