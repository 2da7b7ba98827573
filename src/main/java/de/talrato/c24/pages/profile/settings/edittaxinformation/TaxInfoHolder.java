/*
 * Keeps one shared PocketDetailTransactionDao, built with a null argument when the class first
 * initializes.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation;

public final class TaxInfoHolder {
    private TaxInfoHolder() {
    }

    public static final PocketDetailTransactionDao companion;

    static {
        companion = new PocketDetailTransactionDao(null);
    }
}
