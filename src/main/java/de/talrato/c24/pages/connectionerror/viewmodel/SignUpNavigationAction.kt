/*
 * Fetches one-click content through the view model's repository, and navigates to sign-up only
 * after that suspend call returns.
 */
package de.talrato.c24.pages.connectionerror.viewmodel

import de.talrato.c24.base.navigation.AppNavigator

internal class SignUpNavigationAction(val viewModel: ConnectionErrorViewModel, val navigator: AppNavigator) {
    suspend operator fun invoke() {
        viewModel.contentRepository.fetchOneClickContent()
        navigator.navigateToSignUpFromConnectionError()
    }
}
