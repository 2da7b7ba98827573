/*
 * Holds a single shared EditEmailDefaultsHolder created with a null argument when the class loads.
 */
package de.talrato.c24.pages.profile.settings.editemail;

public final class EditEmailCompanion {

    public static final EditEmailDefaultsHolder companion = new EditEmailDefaultsHolder(null);

    private EditEmailCompanion() {
    }
}
