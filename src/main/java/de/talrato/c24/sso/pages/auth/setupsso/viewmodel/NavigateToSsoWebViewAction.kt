/*
 * Records a click on the create-account button, then opens the SSO web view with the feature,
 * entry screen id and returning-user flag.
 */
package de.talrato.c24.sso.pages.auth.setupsso.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

internal suspend fun SetupSsoViewModel.NavigateToSsoWebViewAction() {
    trackMatomoEvent(tracker, "ssoActivationCheck24Account", "click", "buttonCreateCheck24Account")
    ssoNavigationDelegate.navigateToSsoWebView(ssoFeature, entryFragmentId, isReturningUser)
}
