package de.talrato.c24.weblogin.navigation;

/**
 * Class for navigating to the web login screens
 */
public interface WebLoginNavigator {
    /**
     * Navigates to the pin screen for the web login process
     */
    void navigateToWebLoginPin(String pinToken, String phoneNumber, int numberOfAttempts, boolean randomPin);

    /**
     * Navigates to the success screen for the web login
     */
    void navigateToWebLoginSuccess();
}
