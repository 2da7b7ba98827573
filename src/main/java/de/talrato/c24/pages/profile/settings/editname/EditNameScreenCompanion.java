/*
 * Holds a single shared InputFragmentDefaults created with a null argument.
 */
package de.talrato.c24.pages.profile.settings.editname;

public final class EditNameScreenCompanion {

    public static final InputFragmentDefaults companion = new InputFragmentDefaults(null);

    private EditNameScreenCompanion() {
    }
}
