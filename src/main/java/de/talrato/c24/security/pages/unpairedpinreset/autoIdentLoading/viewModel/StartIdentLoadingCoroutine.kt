/*
 * Shows loading, then stores the ident start response in identStateFlow only if that is still
 * empty. Loading is cleared afterwards, even when there is no response.
 */
package de.talrato.c24.security.pages.unpairedpinreset.autoIdentLoading.viewModel

internal class StartIdentLoadingCoroutine(private val viewModel: AutoIdentLoadingViewModel) {
    suspend operator fun invoke() {
        try {
            viewModel.loadingState.postValue(true)
            viewModel.identStateFlow.compareAndSet(null, viewModel.identStartResponse ?: return)
        }
        finally {
            viewModel.loadingState.postValue(false)
        }
    }
}
