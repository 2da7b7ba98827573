/*
 * Handles the connect action. It raises the loading flag and logs a click event chosen by feature
 * type. It then routes to SSO login when not connected, or starts the activation flow otherwise.
 * Any exception becomes a navigation event, and loading is cleared in finally on every path.
 */
package de.talrato.c24.sso.pages.auth.intro.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.lifecycle.ConsumableValue

class IntroConnectCoroutine(
    private val viewModel: SsoIntroViewModel,
) {

    suspend fun invoke() {
        try {
            viewModel.loadingState.setValue(true)

            // InvestmentOffering logs its own event label; every other feature shares the logo
            // label.
            if (viewModel.ssoFeature == SsoFeatureType.InvestmentOffering) {
                trackEvent(viewModel.tracker, "SSO", "click", "1ClickInvestSSOVerkn\u00fcpfen")
            } else {
                trackEvent(viewModel.tracker, "check24Logo", "click", "linkCheckAccount")
            }
            if (!viewModel.isSsoConnected()) {
                viewModel.routeToSsoLogin()
            } else if (viewModel.isSsoAvailable()) {
                viewModel.startSsoActivationFlow()
            } else {
                // The activation flow starts whether SSO is available or not
                viewModel.startSsoActivationFlow()
            }
        } catch (exception: Exception) {
            // Errors from tracking, the status checks or routing all end here, and the exception
            // itself is dropped.
            viewModel.navigationEvents.setValue(ConsumableValue(Unit))
        } finally {
            viewModel.loadingState.setValue(false)
        }
    }
}
