/*
 * Goes back to the previous back-stack entry. Otherwise it opens SSO auth with the login screen
 * added to the back stack, using the view model's feature type and entry fragment id.
 */
package de.talrato.c24.sso.pages.auth.webview.viewmodel

import de.talrato.c24.base.navigation.NavigationUtils

suspend fun popBackStackCoroutine(viewModel: SsoWebViewViewModel) {
    viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse {
        NavigationUtils.navigateToSsoAuth(
            navigationDelegate = viewModel.navigationDelegate,
            addSsoLoginScreenToBackStack = true,
            ssoFeatureType = viewModel.ssoFeatureType,
            entryFragmentId = viewModel.entryFragmentId,
            navigateToOverviewScreen = viewModel.showCheck24Logo,
        )
    }
}
