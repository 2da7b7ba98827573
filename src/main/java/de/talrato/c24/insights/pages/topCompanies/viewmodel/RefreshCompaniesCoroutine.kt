/*
 * Refreshes the companies for the state's selected time span, then clears the loading state and
 * sets the network state to Error on failure before redrawing. On success, networkState is left
 * unchanged.
 */
package de.talrato.c24.insights.pages.topCompanies.viewmodel

import de.talrato.c24.base.enums.NetworkState

internal class RefreshCompaniesCoroutine(
    private val viewModel: TopCompaniesViewModel,
    private val discreetMode: Boolean
) {
    suspend operator fun invoke() {
        val success = viewModel.topCompaniesRepository.refreshTopCompanies(discreetMode, viewModel.getTopCompaniesState().selectedTimeSpan)

        with(viewModel) {
            updateLoadingState(discreetMode, false)
            if (!success) {
                getTopCompaniesState().networkState = NetworkState.Error
            }
            updateItems()
        }
    }
}
