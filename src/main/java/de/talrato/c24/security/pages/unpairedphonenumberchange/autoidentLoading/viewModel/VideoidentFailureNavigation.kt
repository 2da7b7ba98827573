/*
 * Logs the video ident failure message against the view model, then pops the navigator's back
 * stack.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentLoading.viewModel

import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils

internal class VideoidentFailureNavigation(
		private val viewModel: AutoIdentLoadingViewModel,
		private val message: String,
		private val navigator: AppNavigator,
) {
	suspend fun run() {
		// The message is only logged here and is not passed on to any UI state.
		AccountScreenUtils.logInfo(viewModel, "Videoident failed with message $message")
		navigator.popBackStackTo()
	}
}
