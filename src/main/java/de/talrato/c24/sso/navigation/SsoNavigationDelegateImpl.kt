/*
 * Turns SSO navigation requests into generated navigation actions and hands each one, wrapped in
 * NavigateByNavDirectionsWithData, to NavigationChannelHolder.logNavigation. Every method passes
 * on the SSO feature type, the start destination as entryFragmentId and cancelInclusive as
 * finishInclusive. Only navigateToSsoResult makes a choice, falling back to default string
 * resources for its titles. The class keeps no state beyond the holder, so its methods can be
 * called in any order.
 */
package de.talrato.c24.sso.navigation

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import de.c24.bankapp.R
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.navigation.NavigateByNavDirectionsWithData
import de.talrato.c24.base.navigation.NavigationChannelHolder
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType
import de.talrato.c24.sso.ActionNavigateToSsoLogin
import de.talrato.c24.sso.ActionNavigateToSsoResult
import de.talrato.c24.sso.NavigateToSsoWebViewFragment
import de.talrato.c24.sso.pages.auth.intro.ActionNavigateToSsoSetupAccount

/**
 * Central utility-pattern for all SSO navigation flows.
 * → Please extend / modify this when ssd navigation paths are updated.
 */
class SsoNavigationDelegateImpl(
    private val navigationChannelHolder: NavigationChannelHolder
) : SsoNavigator {
    /**
     * Unlike the other methods, this also forwards the login type into the action.
     */
    override fun navigateToSsoLogin(
        ssoLoginType: SsoLoginType,
        ssoFeatureType: SsoFeatureType,
        @IdRes startDestinationId: Int,
        cancelInclusive: Boolean
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToSsoLogin(
                    entryFragmentId = startDestinationId,
                    ssoFeature = ssoFeatureType,
                    finishInclusive = cancelInclusive,
                    ssoLoginType = ssoLoginType
                )
            )
        )
    }

    override fun navigateToSsoResult(
        ssoFeatureType: SsoFeatureType,
        @IdRes startDestinationId: Int,
        cancelInclusive: Boolean,
        @StringRes sucessTitle: Int?,
        @StringRes nextButtonTitle: Int?,
    ) {
        // Custom titles are used only when both are non-null; if either is null, both fall back to
        // the defaults. For example, passing a success title with a null button title shows
        // R.string.sso_success_title and R.string.next, and the given title is dropped.
        val direction = if (sucessTitle != null && nextButtonTitle != null) {
            ActionNavigateToSsoResult(
                ssoFeature = ssoFeatureType,
                entryFragmentId = startDestinationId,
                confirmationTitle = sucessTitle,
                nextButtonTitle = nextButtonTitle,
                finishInclusive = cancelInclusive
            )
        } else {
            // Default titles for callers that pass no custom text.
            ActionNavigateToSsoResult(
                ssoFeature = ssoFeatureType,
                entryFragmentId = startDestinationId,
                finishInclusive = cancelInclusive,
                confirmationTitle = R.string.sso_success_title,
                nextButtonTitle = R.string.next,
            )
        }

        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(direction))
    }

    /**
     * Opens the account setup step with only the common arguments.
     */
    override fun navigateToSsoSetupAccount(
        ssoFeatureType: SsoFeatureType,
        @IdRes startDestinationId: Int,
        cancelInclusive: Boolean
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToSsoSetupAccount(
                    ssoFeature = ssoFeatureType,
                    entryFragmentId = startDestinationId,
                    finishInclusive = cancelInclusive
                )
            )
        )
    }

    /**
     * Opens the SSO web view with only the common arguments.
     */
    override fun navigateToSsoWebView(
        ssoFeatureType: SsoFeatureType,
        @IdRes startDestinationId: Int,
        cancelInclusive: Boolean
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                NavigateToSsoWebViewFragment(
                    entryFragmentId = startDestinationId,
                    ssoFeature = ssoFeatureType,
                    finishInclusive = cancelInclusive,
                )
            )
        )
    }
}
