package de.talrato.c24.sso.pages.auth.login.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.base.enums.SsoFeatureType

internal class NavigateToSsoWebViewAction(
    private val viewModel: SsoLoginViewModel,
) {
    suspend operator fun invoke() {
        if (viewModel.getSsoFeature() == SsoFeatureType.Cashback) {
            viewModel.getTracker().trackEvent("cashbackConnectSSO", "click", "createSSO")
        }
        viewModel.getTracker().trackEvent("ssoActivationFlowConnect", "click", "buttonCreateCheck24Account")
        viewModel.ssoNavigationDelegate.navigateToSsoWebView(
            ssoFeatureType = viewModel.getSsoFeature(),
            entryFragmentId = viewModel.getEntryFragmentId(),
            isSsoAccountConfigurationFlow = viewModel.isReconnect,
        )
    }
}
