/*
 * Forwards taps from the month list's adapter to the fragment's view model, launching a
 * view-model-scoped coroutine for each account selection or error retry.
 */
package de.talrato.c24.account.pages.interestCenter.month

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.interestCenter.month.adapter.MonthAdapterDelegates
import de.talrato.c24.account.pages.interestCenter.month.viewModel.OnAccountClickedCoroutine
import de.talrato.c24.account.pages.interestCenter.month.viewModel.RetryClickedLambda
import de.talrato.c24.base.enums.DashboardPageSource

internal class AccountClickListener (private val fragment: InterestCenterMonthFragment) : MonthAdapterDelegates {
    override fun onItemSelected(accountNumber: String) {
        // The view model is read at click time, not in the constructor, because the fragment
        // builds this listener as a field while the fragment itself is still being constructed.
        val viewModel = fragment.viewModel
        with(viewModel) {
            viewModelScope.launchSingleJob(block = OnAccountClickedCoroutine(viewModel, accountNumber, null))
        }
    }

    /**
     * The type argument is ignored, so every error source triggers the same retry.
     */
    override fun onErrorAction(type: DashboardPageSource) {
        val viewModel = fragment.viewModel
        with(viewModel) {
            viewModelScope.launchSingleJob(block = RetryClickedLambda(viewModel, null))
        }
    }
}
