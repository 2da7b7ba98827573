/*
 * Forwards to the web-login navigator to open the success screen.
 */
package de.talrato.c24.weblogin.pin.viewmodel

class NavigateToSuccessCoroutine(private val viewModel: WebLoginPinViewModel) {
    suspend operator fun invoke() {
        viewModel.webLoginNavigationDelegate.navigateToWebLoginSuccess()
    }
}
