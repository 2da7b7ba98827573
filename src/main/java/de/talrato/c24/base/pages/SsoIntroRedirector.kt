package de.talrato.c24.base.pages

import de.c24.bankapp.R
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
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
            viewModel.ssoConnectionHandler.getLinkState() == SsoConnectionStatus.Connected
        if (ssoConnectionStatusFlow) {
            // in case sso auth is completed before, open
            // deep links in check24 app
            viewModel.check24AppDirectionHelper.openDeepLink()
        } else {
            // The intro is passed as the entry fragment, so the SSO flow returns to it.
            NavigationUtils.navigateToSsoAuth(
                navigationDelegate = viewModel.navigationDelegate,
                isFromOnboarding = true,
                ssoFeatureType = SsoFeatureType.Start,
                entryFragmentId = R.id.ssoIntroFragment,
            )
        }
    }
}
