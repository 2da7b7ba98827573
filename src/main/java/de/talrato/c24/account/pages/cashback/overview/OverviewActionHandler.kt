/*
 * Turns adapter callbacks into work on the cashback overview view model. The view model is read
 * from the fragment on each call. Each tap wraps the view model and its data in a coroutine object
 * and passes it to launchSingleJob on the view model's scope. A header change flips the matching
 * year in place and then republishes the UI state.
 */
package de.talrato.c24.account.pages.cashback.overview

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.cashback.overview.adapter.CashbackOverviewListener
import de.talrato.c24.account.pages.cashback.overview.adapter.delegates.CashbackMonthlyPointData
import de.talrato.c24.account.pages.cashback.overview.viewmodel.AppOpenerCoroutine
import de.talrato.c24.account.pages.cashback.overview.viewmodel.DeepLinkCoroutine
import de.talrato.c24.account.pages.cashback.overview.viewmodel.MonthDetailsClickCoroutine

class OverviewActionHandler(
    private val fragment: CashbackOverviewFragment
) : CashbackOverviewListener {
    override fun onDelegateSelected(data: CashbackMonthlyPointData) {
		val viewModel = fragment.viewModel
        val viewModelScope = viewModel.viewModelScope
        val coroutine = MonthDetailsClickCoroutine(viewModel, data)
        with(viewModel) { viewModelScope.launchSingleJob(block = coroutine) }
    }

    override fun onLoadRequested() {
		val viewModel = fragment.viewModel
        val viewModelScope = viewModel.viewModelScope
        // requireContext throws if the fragment is not attached when a load is requested.
        val coroutine = AppOpenerCoroutine(viewModel, fragment.requireContext())
        with(viewModel) { viewModelScope.launchSingleJob(block = coroutine) }
    }

    override fun onAction() {
		val viewModel = fragment.viewModel
        val viewModelScope = viewModel.viewModelScope
        val coroutine = DeepLinkCoroutine(viewModel)
        with(viewModel) { viewModelScope.launchSingleJob(block = coroutine) }
    }

    override fun onHeaderChanged(text: Unit, title: String) {
		val viewModel = fragment.viewModel
        // Toggles the year whose number matches the header title and marks it for animation
        for (year in viewModel.cashbackOverviewState.cashbackYearList ?: return) {
            if (year.year == title.toIntOrNull()) {
                year.expanded = !year.expanded
                year.animate = true
            }
        }
        // Publishing once after the loop pushes all the flips to the UI together.
        viewModel.publishUiState()
    }
}
