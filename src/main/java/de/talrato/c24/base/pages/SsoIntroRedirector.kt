package de.talrato.c24.base.pages

import de.c24.bankapp.R
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.navigation.NavigationUtils

internal class SsoIntroRedirector(
    private val viewModel: PageViewModel
) : suspend () -> Unit {
    /**
     * Decides the next route and performs the redirect. Depending on:
     *
     * - If the SSO auth process is already completed in the past or not
     * - If the fresh SSO auth is completed, direct deeplink
     */
    override suspend fun invoke() {
        // This holds a Boolean from the suspend call, not a flow.
        val ssoConnectionStatusFlow =
            viewModel.ssoConnectionHandler.isSsoAuthCompleted()
        if (ssoConnectionStatusFlow) {
            // in case sso auth is completed before, open
            // deep links in check24 app
            viewModel.check24AppDirectionHelper.openDeepLink()
        } else {
            // popUpTo the intro, non-inclusive, leaves the intro on the back stack beneath the SSO
            // auth screen.
            NavigationUtils.navigateToSsoAuth(
                navigationDelegate = viewModel.navigationDelegate,
                showIntro = true,
                startFeatureType = SsoFeatureType.Start,
                isFirstTime = true,
                popUpId = R.id.ssoIntroFragment,
                isPopUpInclusive = false
            )
        }
    }
}
