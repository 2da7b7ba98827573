/*
 * Only forwards to the view model's completeIdentAndNavigate and adds no handling of its own.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentLoading.viewModel

internal class IdentWaitCoroutine(
		private val viewModel: AutoIdentLoadingViewModel,
) {
	suspend fun run() {
		viewModel.completeIdentAndNavigate()
	}
}
