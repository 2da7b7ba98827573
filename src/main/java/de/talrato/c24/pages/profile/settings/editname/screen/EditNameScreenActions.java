/*
 * Lists the name-editing screen's actions: back, submit, and one callback per changed field, each
 * passing its new text.
 */
package de.talrato.c24.pages.profile.settings.editname.screen;

public interface EditNameScreenActions {

    void onBackClicked();

    void onFirstNameChanged(String newName);

    void onLastNameChanged(String newLastName);

    void onMiddleNameChanged(String newMiddleName);

    void onSalutationChanged(String newSalutation);

    void onSubmitClicked();
}
