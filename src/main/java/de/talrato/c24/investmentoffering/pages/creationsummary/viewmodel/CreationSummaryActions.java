/*
 * Declares the actions a creation summary screen can trigger: create, confirm, back and edit, plus
 * toggling loading and showing a titled error.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.viewmodel;

import kotlin.Metadata;

@Metadata
public interface CreationSummaryActions {
    void onCreateClicked();

    void confirmOffer();

    void onBackPressed();

    void onEditClicked();

    void setLoading(boolean isLoading);

    void showErrorMessage(String title, String description);
}
