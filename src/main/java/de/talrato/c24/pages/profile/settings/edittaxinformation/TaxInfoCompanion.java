/*
 * Keeps one shared EditTaxInformationConstants, created with a null argument when the class first
 * initializes.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation;

public final class TaxInfoCompanion {
    public static final EditTaxInformationConstants companion;

    private TaxInfoCompanion() {
    }

    static {
        companion = new EditTaxInformationConstants(null);
    }
}
