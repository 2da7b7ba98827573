/*
 * Holds a single shared EditEmploymentInformationDefaults created with a null argument when the
 * class loads.
 */
package de.talrato.c24.pages.profile.settings.editemploymentinformation;

public final class EditEmploymentInformationCompanion {

    public static final EditEmploymentInformationDefaults companion = new EditEmploymentInformationDefaults(null);

    private EditEmploymentInformationCompanion() {
    }
}
