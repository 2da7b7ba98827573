/*
 * Records a click on the existing-account button, then opens the email SSO login with the feature,
 * entry screen id and returning-user flag.
 */
package de.talrato.c24.sso.pages.auth.setupsso.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType

internal suspend fun SetupSsoViewModel.NavigateToSsoLoginAction() {

    trackMatomoEvent(tracker, "ssoActivationCheck24Account", "click", "buttonExistingCheck24Account")
    ssoNavigationDelegate.navigateToSsoLogin(SsoLoginType.Email, ssoFeature, entryFragmentId, isReturningUser)
}
