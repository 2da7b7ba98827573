/*
 * Declares eight no-argument callbacks for back, continue, employer name edits, the employment
 * type and date, self-employment changes and info or action taps; even the change events pass no
 * value.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.viewmodel;

import kotlin.Metadata;

@Metadata
public interface EmploymentInformationActions {

    void onBackPressed();

    void onContinueClicked();

    void onEmployerNameChanged();

    void onEmploymentTypeClicked();

    void onEmploymentDateSelected();


    void onSelfEmploymentChanged();

    void onSelfEmploymentInfoClicked();

    void onActionClicked();
}
