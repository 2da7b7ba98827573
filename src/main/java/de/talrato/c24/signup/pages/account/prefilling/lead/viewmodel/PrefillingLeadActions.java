/*
 * Ten no-argument void callbacks for the prefilling lead flow, covering keyboard, navigation, lead
 * submission outcome, and progress, confirmation and error display.
 */
package de.talrato.c24.signup.pages.account.prefilling.lead.viewmodel;

import kotlin.Metadata;

@Metadata
public interface PrefillingLeadActions {
    void hideKeyboard();

    void navigateToNextStep();

    void onBackPressed();

    void onLeadFailed();

    void onLeadSubmitted();

    void onNextButtonClicked();

    void showConfirmation();

    void showError();

    void showProgress();

    void updateLeadType();
}
