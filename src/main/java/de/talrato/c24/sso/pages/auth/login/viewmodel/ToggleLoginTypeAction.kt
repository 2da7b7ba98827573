/*
 * Flips the login type between PhoneNumber and Email, tracking which one was chosen, and swaps the
 * login field's contents using loginName. Any current value other than PhoneNumber, including
 * null, switches to PhoneNumber.
 */
package de.talrato.c24.sso.pages.auth.login.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType

internal class ToggleLoginTypeAction(
    private val viewModel: SsoLoginViewModel,
    private val loginValue: String,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Switches between phone number and e-mail login and restores the login entered before.
        if (viewModel.loginTypeLiveData.getValue() == SsoLoginType.PhoneNumber) {
            viewModel.getTracker().trackEvent("ssoActivationFlowConnect", "click", "loginEmail")
            viewModel.loginTypeLiveData.setValue(SsoLoginType.Email)
            viewModel.loginIdLiveData.setValue(viewModel.loginName)
        } else {
            viewModel.getTracker().trackEvent("ssoActivationFlowConnect", "click", "loginNumber")
            viewModel.loginTypeLiveData.setValue(SsoLoginType.PhoneNumber)
            viewModel.loginIdLiveData.setValue(viewModel.loginName)
        }
        // This is stored after the field is filled, so the value the user is leaving is kept for
        // the next toggle; for example, toggling from a typed phone number to Email shows the
        // earlier email and saves the phone number.
        viewModel.loginName = loginValue
    }
}
