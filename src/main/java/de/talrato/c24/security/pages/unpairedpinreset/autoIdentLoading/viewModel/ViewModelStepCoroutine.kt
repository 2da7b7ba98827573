/*
 * Suspend wrapper that only delegates to the view model's handleIdentCompletion.
 */
package de.talrato.c24.security.pages.unpairedpinreset.autoIdentLoading.viewModel

internal class ViewModelStepCoroutine(private val viewModel: AutoIdentLoadingViewModel) {
    suspend operator fun invoke() { viewModel.handleIdentCompletion() }
}
