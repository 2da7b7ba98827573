/*
 * Lists the user actions the employment form reports: save, field changes, dismissal and back; the
 * change callbacks carry no values.
 */
package de.talrato.c24.pages.profile.settings.editemploymentinformation.viewmodel;

public interface EditEmploymentInformationActions {

    void onSaveClicked();

    void onEmployerChanged();

    void onStartDateChanged();

    void onEmploymentTypeChanged();

    void onDismissed();

    void onBackPressed();
}
