/*
 * Keeps one shared LoadingDirectionsHolder, built with a null argument when the class first
 * initializes; the holder itself cannot be instantiated.
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.loading;

public final class EditNameLoadingHolder {
    private EditNameLoadingHolder() {
    }

    public static final LoadingDirectionsHolder companion;

    static {
        companion = new LoadingDirectionsHolder(null);
    }
}
