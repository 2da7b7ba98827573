/*
 * Exposes LoanIconSelectionChangeFragmentDirections.Companion through a static field; the private
 * constructor prevents instances.
 */
package de.talrato.c24.loan.pages.personalize.iconchange;

public final class IconChangeCompanion {
    public static final LoanIconSelectionChangeFragmentDirections.Companion Companion = LoanIconSelectionChangeFragmentDirections.Companion;

    private IconChangeCompanion() {
    }
}
