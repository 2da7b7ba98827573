/*
 * Handles back presses on the success screen by running the same OK flow as the OK button,
 * launched through launchSingleJob on the view model's scope.
 */
package de.talrato.c24.weblogin.success

import androidx.lifecycle.viewModelScope
import de.talrato.c24.weblogin.success.viewmodel.OkClickSuspendFunction

class OnBackPressedAction(private val fragment: WebLoginSuccessFragment) : () -> Unit {
    override fun invoke() {
        val value = fragment.viewModel
        val navigationDelegate = fragment.navigationDelegate
        with(value) {
            value.viewModelScope.launchSingleJob { OkClickSuspendFunction(value, navigationDelegate).invoke() }
        }
    }
}
