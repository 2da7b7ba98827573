/*
 * Holds a single shared InfoFragmentDefaults created with a null argument.
 */
package de.talrato.c24.pages.profile.settings.editname;

public final class EditNameCompanion {

    public static final InfoFragmentDefaults companion = new InfoFragmentDefaults(null);

    private EditNameCompanion() {
    }
}
