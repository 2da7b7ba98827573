/*
 * Turns callbacks from the interest-center list adapter into actions on the fragment's view model:
 * opening a month, opening account details, switching the year, or retrying. Each callback reads
 * fragment.viewModel only when it fires, so the view model must be available by the time the
 * adapter reports a click.
 */
package de.talrato.c24.account.pages.interestCenter.main

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.interestCenter.main.adapter.InterestCenterAdapterDelegates
import de.talrato.c24.account.pages.interestCenter.main.viewModel.RetryClickHandler
import de.talrato.c24.account.pages.interestCenter.main.viewModel.YearClickHandler
import de.talrato.c24.base.enums.DashboardPageSource
import kotlinx.coroutines.launch

internal class AdapterListener(val fragment: InterestCenterFragment) :
    InterestCenterAdapterDelegates {

    override fun onMonthClicked(identifier: String) {
        with(fragment.viewModel) {
            // The identifier is split at "/" into the two navigation arguments
            val elements = identifier.split("/")
            // An identifier "x/y" yields "x" and "y". Without a slash, both arguments are the
            // whole string; with several slashes, the middle parts are dropped.
            accountNavigation.navigateToInterestCenterMonth(
                elements.first(),
                elements.last()
            )
        }
    }

    override fun onAccountClicked() {
        with(fragment.viewModel) {
            // Navigates only when the error state holds a one-click account; otherwise the click
            // does nothing.
            errorState.value?.oneClickAccount?.let {
                navigation.navigateToFinhubAccountDetail(
                    accountNumber = it.accountNumber,
                    withPopUpTo = false,
                )
            }
        }
    }

    override fun onTitleClick(item: Unit, title: String) {
        with(fragment.viewModel) {
            // Starts YearClickHandler with the tapped title through a plain launch in the view
            // model scope, not through launchSingleJob.
            viewModelScope.launch(block = YearClickHandler(this, title))
        }
    }

    /**
     * The type argument is ignored, so every type action runs the same retry handler.
     */
    override fun onTypeAction(type: DashboardPageSource) {
        with(fragment.viewModel) {
            launchSingleJob(
                scope = viewModelScope,
                block = RetryClickHandler(this)
            )
        }
    }
}
