/*
 * Asks the app navigator to return to the "more" destination, passing the PIN fragment's id.
 */
package de.talrato.c24.weblogin.pin.viewmodel

import de.c24.bankapp.R

class NavigateBackToMoreCoroutine(private val viewModel: WebLoginPinViewModel) {
    suspend operator fun invoke() {
        viewModel.navigationDelegate.navigateBackToMore(R.id.webLoginPinFragment)
    }
}
