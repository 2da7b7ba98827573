/*
 * Declares the callbacks through which the paired login screen reports user actions and asks for
 * loading, error, message and countdown display.
 */
package de.talrato.c24.pages.login.paired.screen;

import kotlin.Metadata;

@Metadata
public interface PairedLoginScreenListener {
    void hideLoading();

    void onBackPressed();

    void onContinueClicked();

    void onDismissed();

    void onLoginSucceeded();

    void onRetryClicked();

    void showErrorDialog();

    void showLoading();

    void showMessage(CharSequence message);

    void startCountdown(long duration);
}
