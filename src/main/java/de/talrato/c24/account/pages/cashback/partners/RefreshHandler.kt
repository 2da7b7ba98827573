/*
 * Copies each emitted Boolean onto the swipe-refresh layout, so true shows the spinner and false
 * hides it.
 */
package de.talrato.c24.account.pages.cashback.partners

import de.talrato.c24.account.databinding.CashbackPartnerOverviewBinding

class RefreshHandler(
    private val binding: CashbackPartnerOverviewBinding,
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        binding.cashbackPartnerOverviewSwipeRefreshLayout.isRefreshing = it
    }
}
