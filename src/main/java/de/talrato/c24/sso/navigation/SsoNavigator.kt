package de.talrato.c24.sso.navigation

import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType

interface SsoNavigator {
    fun navigateToSsoLogin(previousRequest: SsoLoginType, ssoFeatureType: SsoFeatureType, entryFragmentId: Int, showCheck24Logo: Boolean)

    fun navigateToSsoResult(ssoFeatureType: SsoFeatureType, startDestinationId: Int, cancelInclusive: Boolean, sucessTitle: Int?, nextButtonTitle: Int?)

    fun navigateToSsoSetupAccount(ssoFeatureType: SsoFeatureType, startDestinationId: Int, cancelInclusive: Boolean)

    fun navigateToSsoWebView(ssoFeatureType: SsoFeatureType, entryFragmentId: Int, isSsoAccountConfigurationFlow: Boolean)

    /**
     * After a successful connection the result page follows, with its default titles; the
     * reconnect flag (the login page's finishInclusive argument) is handed on as cancelInclusive.
     */
    fun navigateAfterConnect(ssoFeatureType: SsoFeatureType, entryFragmentId: Int, isReconnect: Boolean) =
        navigateToSsoResult(ssoFeatureType, entryFragmentId, isReconnect, null, null)
}
