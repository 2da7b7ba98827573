package de.talrato.c24.weblogin.navigation

/**
 * Class for navigating to the web login screens
 */
interface WebLoginNavigator {
    /**
     * Navigates to the pin screen for the web login process: [pin] is shown to the user, [hash]
     * is the uuid of the pending web login and [ttl] its time to live in seconds.
     */
    fun navigateToWebLoginPin(pin: String, hash: String, ttl: Int, showWarning: Boolean)

    /**
     * Navigates to the success screen for the web login
     */
    fun navigateToWebLoginSuccess()
}
