/*
 * Keeps one shared TemplateDeleteAllCallable, built with a null argument when the class first
 * initializes; the private constructor blocks instances.
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.first;

public final class EditNameFirstStepHolder {
    private EditNameFirstStepHolder() {
    }

    public static final TemplateDeleteAllCallable companion;

    static {
        companion = new TemplateDeleteAllCallable(null);
    }
}
