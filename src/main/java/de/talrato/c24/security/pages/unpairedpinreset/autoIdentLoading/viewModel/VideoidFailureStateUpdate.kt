/*
 * Logs the video ident failure message, then hides the contact sheet and sets the ident state to
 * Failed. Unlike VideoidFailureNavigation, it changes only view model state and does not navigate.
 */
package de.talrato.c24.security.pages.unpairedpinreset.autoIdentLoading.viewModel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.security.data.videoident.enums.VideoIdentState

internal class VideoidFailureStateUpdate(private val viewModel: AutoIdentLoadingViewModel, private val message: String) {

    suspend operator fun invoke() {
        AccountScreenUtils.logInfo(viewModel, "Videoident failed with message $message")
        viewModel.contactSheetAvailable.setValue(false)
        viewModel.videoIdentState.setValue(VideoIdentState.Failed)
    }
}
