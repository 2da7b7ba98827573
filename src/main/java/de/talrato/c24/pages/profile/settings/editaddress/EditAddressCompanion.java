/*
 * Holds a single shared EditAddressHelper created with a null argument.
 */
package de.talrato.c24.pages.profile.settings.editaddress;

public final class EditAddressCompanion {

    public static final EditAddressHelper companion = new EditAddressHelper(null);

    private EditAddressCompanion() {
    }
}
