package de.talrato.c24.account.pages.cashback.overview

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull to refresh of the cashback overview: reloads the overview through the view model.
 */
class CashbackRefreshListener(
    private val fragment: CashbackOverviewFragment,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.refreshData()
    }
}
