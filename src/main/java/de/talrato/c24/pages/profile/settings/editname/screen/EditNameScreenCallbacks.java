/*
 * Declares just two screen callbacks, one for back and one for confirm.
 */
package de.talrato.c24.pages.profile.settings.editname.screen;

public interface EditNameScreenCallbacks {
    void onBackClicked();

    void onConfirmClicked();
}
