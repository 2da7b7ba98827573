/*
 * Picks the start graph at app start from session validity, login state and user status, then
 * resets navigation to that graph.
 */
package de.talrato.c24

import de.c24.bankapp.R
import de.talrato.c24.base.data.UserStatusState

suspend fun StartupNavigationCoroutine(viewModel: MainViewModel) {
	val isAppLoggedIn = viewModel.appState.isSessionValid()
	val isUserLoggedIn = viewModel.userRepository.isLoggedIn()
	// The user is refreshed on every start, whatever the login state
	val user = viewModel.userRepository.refreshUser()
	// A null user or a null status counts as not active-verified.
	val isActiveVerified = user?.status?.userStatusState == UserStatusState.ActiveVerified

	// Banking needs all three checks to pass, and a valid app session alone leads to paired login.
	// Without a valid session the result is onboarding, even when the user repository reports a
	// login.
	val startDestinationId =
		if (isAppLoggedIn && isUserLoggedIn && isActiveVerified) {
			R.id.nav_graph_banking
		} else if (isAppLoggedIn) {
			R.id.nav_graph_paired_login
		} else {
			R.id.nav_graph_onboarding
		}

	viewModel.navigationDelegate.resetGraph(startDestinationId, null)
}
