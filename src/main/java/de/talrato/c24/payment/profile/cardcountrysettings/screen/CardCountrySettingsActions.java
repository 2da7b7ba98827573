package de.talrato.c24.payment.profile.cardcountrysettings.screen;

/**
 * Callbacks the screen calls for dismiss, save and the two toggles.
 */
public interface CardCountrySettingsActions {
    void onDismiss();

    void onSave();

    void setVirtualCardSelected(boolean z);

    void setWorldwideEnabled(boolean z);
}
