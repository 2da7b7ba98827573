/*
 * Handles a loading-action click by launching onActionButtonClicked(type) through launchSingleJob
 * on the view model's viewModelScope. The handler itself returns at once. The work is bound to the
 * view model's scope rather than to the fragment, and the view model is read from the fragment on
 * every call.
 */
package de.talrato.c24.insights.pages.contracts.detail

import de.talrato.c24.insights.pages.contracts.detail.adapter.data.ContractDetailActionTypeLoading
import androidx.lifecycle.viewModelScope
import de.talrato.c24.insights.pages.contracts.detail.viewmodel.onActionButtonClicked

internal class ContractDetailActionLoadingHandler(
    private val fragment: ContractDetailFragment
) : (ContractDetailActionTypeLoading) -> Unit {
    override fun invoke(type: ContractDetailActionTypeLoading) {
        val viewModel = fragment.viewModel
        with(viewModel) {
            viewModel.viewModelScope.launchSingleJob {
                viewModel.onActionButtonClicked(type)
            }
        }
    }
}
