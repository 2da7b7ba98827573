package de.talrato.c24.insights.pages.topCompanies

import de.talrato.c24.base.delegates.network.NetworkRefreshListener

/**
 * Refreshes the data on retry when hasBankConnection holds false
 */
class NetworkRetryListener(private val fragment: TopCompaniesFragment) : NetworkRefreshListener {
    override fun onRetry() = with(fragment.viewModel) {
        // A null value does not count as false, so no refresh happens then either.
        if (bankingStatusFlow.value == false) {
            refreshData(withPullLoading = false)
        }
    }
}
