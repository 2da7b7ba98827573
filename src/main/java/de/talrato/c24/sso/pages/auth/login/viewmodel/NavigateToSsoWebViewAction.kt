/*
 * Starts account creation from the SSO login screen: it tracks the click under the cashback or
 * activation-flow category, then hands navigation to ssoNavigationDelegate.
 */
package de.talrato.c24.sso.pages.auth.login.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.base.enums.SsoFeatureType

internal class NavigateToSsoWebViewAction(
    private val viewModel: SsoLoginViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (viewModel.ssoFeature == SsoFeatureType.Cashback) {
            viewModel.getTracker().trackEvent("cashbackConnectSSO", "click", "createSSO")
        } else {
            viewModel.getTracker().trackEvent("ssoActivationFlowConnect", "click", "buttonCreateCheck24Account")
        }
        // isReconnect is passed as isSsoAccountConfigurationFlow, so a reconnect is handed over as
        // an account configuration flow, together with the feature and the fragment to return to.
        viewModel.ssoNavigationDelegate.navigateToSsoWebView(
            ssoFeatureType = viewModel.ssoFeature,
            entryFragmentId = viewModel.entryFragmentId,
            isSsoAccountConfigurationFlow = viewModel.isReconnect,
        )
    }
}
