/*
 * Copies the view model's cached ident start response into its state flow while the loading flag
 * is raised.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentLoading.viewModel

internal class IdentStartStateUpdate(
		private val viewModel: AutoIdentLoadingViewModel,
) {
	suspend fun run() {
		try {
			viewModel.loadingState.setValue(true)
			val response = viewModel.identStartResponse
			if (response != null) {
				viewModel.stateFlow.value = response
			}
		} finally {
			// Clears loading even if the assignment throws.
			viewModel.loadingState.setValue(false)
		}
	}
}
