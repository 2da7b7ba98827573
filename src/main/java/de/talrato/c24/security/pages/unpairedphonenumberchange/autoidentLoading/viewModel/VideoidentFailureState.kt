/*
 * Logs a video ident failure, clears loading and moves the screen into the failed video ident
 * state.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentLoading.viewModel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.security.data.videoident.enums.VideoIdentState

internal class VideoidentFailureState(
		private val viewModel: AutoIdentLoadingViewModel,
		private val message: String,
) {
	suspend fun run() {
		AccountScreenUtils.logInfo(viewModel, "Videoident failed with message $message")
		// postValue queues both updates for the main thread, so this may run off it.
		viewModel.loadingState.postValue(false)
		viewModel.videoIdentState.postValue(VideoIdentState.Failed)
	}
}
