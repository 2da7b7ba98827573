/*
 * Reloads contracts and sets the view model's loading state, with the unlink flag deciding both
 * the data-loaded marker and whether the refresh is forced.
 */
package de.talrato.c24.insights.pages.contracts.detail.viewmodel

import de.talrato.c24.base.enums.NetworkState

/**
 * @param viewModel The view model whose loading state is updated.
 */
internal class LoadUnlinkStateHandler(
    private val viewModel: ContractDetailsViewModel,
    private val unlinkState: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.isDataLoaded.value = unlinkState
        viewModel.loadingState.value = NetworkState.IsLoading
        val unlinkFeatureResponse = viewModel.requestContractsUseCase(forceRefresh = unlinkState)
        // A false response from the request maps to Error; otherwise isFirstLoad records whether
        // the contract id still resolves.
        val state = when {
            unlinkFeatureResponse.not() -> NetworkState.Error
            else -> {
                viewModel.isFirstLoad = viewModel.getContractByIdUseCase(viewModel.contractId) != null
                NetworkState.None
            }
        }
        viewModel.loadingState.emit(state)
        viewModel.isDataLoaded.value = false
    }
}
