/*
 * Holds a single shared ConstructorMarkerHelper, created with a null argument when the class
 * loads.
 */
package de.talrato.c24.pages.profile.settings.appinformation.main;

public final class AppInformationMainCompanion {

    public static final ConstructorMarkerHelper companion = new ConstructorMarkerHelper(null);

    private AppInformationMainCompanion() {
    }
}
