/*
 * Callback contract for back navigation, selecting a SettingsInformation entry and submitting a
 * SettingsAction request.
 */
package de.talrato.c24.loan.pages.settings.viewmodel;

import kotlin.Metadata;

@Metadata
public interface SettingsActions {
    void onBackClicked();

    void onOptionSelected(SettingsInformation settingsInformation);

    void onRequestSubmitted(SettingsAction settingsAction);
}
