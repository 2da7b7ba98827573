/*
 * Works out which page of the selected company's transactions to request from how many the view
 * model state already holds. It then launches a LoadMoreTransactionsCoroutine for that page as a
 * single cancellable job.
 */
package de.talrato.c24.insights.pages.topCompanies

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.insights.delegates.RetryListener
import de.talrato.c24.insights.pages.topCompanies.viewmodel.LoadMoreTransactionsCoroutine

/**
 * Loads further transactions of the selected partner
 */
class LoadTransactionsListener(private val fragment: TopCompaniesFragment) : RetryListener {
    override fun onRetry() = with(fragment.viewModel) {
        topCompaniesState.selectedCompany ?: return@with

        tracker.trackMatomoEvent("analysisTopPartners", "click", "analysisTopPartnersLoadTransactions")

        val count = topCompaniesState.companyTransactions.size
        // With five or fewer entries, the five that PartnerRetryListener requests, loading
        // restarts at page 1 with 15 entries.
        if (count <= 5) {
            topCompaniesState.selectedCompany?.let {
                launchSingleCancellableJob(
                    LoadMoreTransactionsCoroutine(
                        this,
                        it,
                        page = 1,
                        pageSize = 15
                    )
                )
            }
        } else {
            // Continue with the page following the entries already loaded
            pageNumber = count / 15 + 1
            // For example, 20 loaded entries give 20 / 15 + 1 = 2, and 30 give page 3. The page
            // number is also stored in the view model's pageNumber.
            topCompaniesState.selectedCompany?.let {
                launchSingleCancellableJob(
                    LoadMoreTransactionsCoroutine(
                        this,
                        it,
                        pageNumber,
                        pageSize = 15
                    )
                )
            }
        }
    }
}
