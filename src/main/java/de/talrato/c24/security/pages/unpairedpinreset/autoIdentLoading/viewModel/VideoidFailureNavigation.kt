/*
 * Logs the video ident failure message through AccountScreenUtils, then pops the navigator's back
 * stack. Unlike VideoidFailureStateUpdate, it leaves the view model's state untouched.
 */
package de.talrato.c24.security.pages.unpairedpinreset.autoIdentLoading.viewModel

import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.navigation.AppNavigator

internal class VideoidFailureNavigation(private val viewModel: AutoIdentLoadingViewModel, private val message: String, private val navigation: AppNavigator) {
    suspend operator fun invoke() { AccountScreenUtils.logInfo(viewModel, "Videoident failed with message $message"); navigation.popBackStackTo() }
}
