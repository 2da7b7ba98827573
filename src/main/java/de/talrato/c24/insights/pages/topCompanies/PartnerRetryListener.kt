/*
 * Reacts to a network callback by requesting page 1, with five entries, of the selected company's
 * transactions. The result string itself is not used.
 */
package de.talrato.c24.insights.pages.topCompanies

import de.talrato.c24.base.delegates.network.NetworkCallback
import de.talrato.c24.insights.pages.topCompanies.viewmodel.LoadMoreTransactionsCoroutine

/**
 * Reloads the first transactions of the selected partner unless they are already loading
 */
class PartnerRetryListener(private val fragment: TopCompaniesFragment) : NetworkCallback {
    override fun onResult(result: String?) {
        fragment.viewModel.apply {
            if (topCompaniesState.moreTransactionsLoading) {
                return@apply
            }

            // Nothing is launched when no company is selected.
            topCompaniesState.selectedCompany?.let {
                launchSingleCancellableJob(
                    LoadMoreTransactionsCoroutine(
                        this,
                        it,
                        page = 1,
                        pageSize = 5
                    )
                )
            }
        }
    }
}
