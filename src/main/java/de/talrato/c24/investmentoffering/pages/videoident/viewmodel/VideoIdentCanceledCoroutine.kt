/*
 * Handles a cancelled video ident by logging the given message and popping the navigator's back
 * stack.
 */
package de.talrato.c24.investmentoffering.pages.videoident.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo

class VideoIdentCanceledCoroutine(private val viewModel: VideoIdentLoadingViewModel, private val offerMessage: String, private val navigator: AppNavigator) {
    suspend operator fun invoke() {
        logInfo(viewModel, "Videoident canceled with message $offerMessage")

        popBackStackTo(navigator)
    }

}
