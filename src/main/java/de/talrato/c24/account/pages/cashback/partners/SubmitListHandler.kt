package de.talrato.c24.account.pages.cashback.partners

import de.talrato.c24.base.adapter.DiffItem

class SubmitListHandler(
    private val obj: CashbackPartnerOverviewFragment,
) : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        // Hands the list unchanged to the fragment's adapter delegate.
        @Suppress("UNCHECKED_CAST")
        obj.cashbackAdapter.submitList(list as List<DiffItem>)
    }
}
