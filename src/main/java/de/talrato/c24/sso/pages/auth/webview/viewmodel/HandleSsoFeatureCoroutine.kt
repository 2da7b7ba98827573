/*
 * Leaves the web view in a way that depends on the view model's feature type. ssoFeatureType is
 * lateinit, so onCreate must have set it before this is called.
 */
package de.talrato.c24.sso.pages.auth.webview.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType

suspend fun handleSsoFeatureCoroutine(viewModel: SsoWebViewViewModel) {
    val navigationDelegate = viewModel.navigationDelegate
    when (val ssoFeatureType = viewModel.ssoFeatureType) {
        // Cashback pops the back stack using only the delegate.
        SsoFeatureType.Cashback ->
            NavigationUtils.popBackStackTo(navigationDelegate)
        else ->
            NavigationUtils.popBackStackTo(
                navigationDelegate = navigationDelegate,
                destinationId = R.id.ssoLoginFragment,
                inclusive = false,
                alternativeNavigation = {
                    viewModel.ssoNavigationDelegate.navigateToSsoLogin(
                        previousRequest = SsoLoginType.Email,
                        ssoFeatureType = ssoFeatureType,
                        entryFragmentId = viewModel.entryFragmentId,
                        showCheck24Logo = viewModel.showCheck24Logo
                    )
                }
            )

    }
}
