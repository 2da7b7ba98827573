/*
 * Holds a single shared BranchSelectionDefaults, created with a null argument when the class
 * loads.
 */
package de.talrato.c24.pages.profile.settings.branchselection;

public final class BranchSelectionCompanion {

    public static final BranchSelectionDefaults companion = new BranchSelectionDefaults(null);

    private BranchSelectionCompanion() {
    }
}
