/*
 * Collects retryFlow and only ever turns the pull-to-refresh spinner off.
 */
package de.talrato.c24.account.pages.accountStatements

import de.talrato.c24.account.databinding.AccountStatementBinding

class RefreshingObserver(
    private val binding: AccountStatementBinding
) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(isRefreshing: Boolean) {
        // True is ignored because SwipeRefreshLayout already shows its spinner when the user
        // pulls.
        if (!isRefreshing) {
            binding.swipeRefresh.isRefreshing = isRefreshing
        }
    }
}
