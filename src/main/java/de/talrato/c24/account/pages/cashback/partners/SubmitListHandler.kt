/*
 * Renders each overview page state. A list state hides the error view and submits its items. The
 * no-connection and error-message states show the error view, wire its click to the state's retry
 * action and submit an empty list. The error view is looked up again on each call; if the fragment
 * has no view, that step is skipped but the list is still submitted.
 */
package de.talrato.c24.account.pages.cashback.partners

import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.account.pages.cashback.partners.viewmodel.CashbackPartnerOverviewPageState
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.views.error.OldErrorView

class SubmitListHandler(
    private val obj: CashbackPartnerOverviewFragment,
) : Function1<CashbackPartnerOverviewPageState, Unit> {
    override fun invoke(state: CashbackPartnerOverviewPageState) {
        // The error tile shows only for the two error states; its retry button runs their action.
        val errorView = obj.view?.findViewById<OldErrorView>(R.id.cashbackPartnerOverviewErrorView)
        val list: List<DiffItem> = when (state) {
            is CashbackPartnerOverviewPageState.DisplayList -> {
                errorView?.isVisible = false
                state.list
            }
            is CashbackPartnerOverviewPageState.NoConnection -> {
                errorView?.showRetry(state.retryAction)
                emptyList()
            }
            is CashbackPartnerOverviewPageState.ErrorMessage -> {
                errorView?.showRetry(state.retryAction)
                emptyList()
            }
        }
        // Submitting an empty list for error states clears any earlier rows from behind the error
        // tile.
        obj.cashbackAdapter.submitList(list)
    }

    /**
     * Each call replaces the earlier click listener, so a click runs only the most recent retry
     * action.
     */
    private fun OldErrorView.showRetry(retryAction: () -> Unit) {
        isVisible = true
        setOnClickListener { retryAction() }
    }
}
