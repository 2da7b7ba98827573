/*
 * Handles a failed video ident by logging the message, stopping loading and showing the Failed
 * state.
 */
package de.talrato.c24.investmentoffering.pages.videoident.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.security.data.videoident.enums.VideoIdentState

class VideoIdentFailedCoroutine(private val viewModel: VideoIdentLoadingViewModel, private val failureMessage: String) {
    suspend operator fun invoke() {
        logInfo(viewModel, "Videoident failed with message $failureMessage")

        // Clearing the response makes the next StartVideoIdentCoroutine run request a fresh start.
        viewModel.identStartResponse = null
        viewModel.loading.value = false
        viewModel.videoIdentState.value = VideoIdentState.Failed

    }
}
