package de.talrato.c24.investmentoffering.pages.search

import androidx.lifecycle.viewModelScope
import de.talrato.c24.investmentoffering.pages.search.viewmodel.NavigateToOfferingCreation

internal class OfferingIdHandler(
        private val fragment: InvestmentOfferingSearchFragment,
) : (Long) -> Unit {
    /**
     * The view model is read from the fragment on each call, so this handler keeps no reference to
     * it.
     */
    override fun invoke(offeringId: Long) {
        val viewModel = fragment.viewModel
        // Launches the job for the selected offering in a scope taken from the view model
        with(viewModel) {
            viewModel.viewModelScope.launchSingleJob(block = NavigateToOfferingCreation(viewModel, offeringId))
        }
    }
}
