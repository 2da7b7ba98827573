/*
 * Callback with a single hook, invoked when the add-to-wallet action is clicked.
 */
package de.talrato.c24.payment.cardsettings.delegates;

public interface CardSettingsActionListener {
    void onAddToGooglePayClicked();
}
