package de.talrato.c24.account.pages.cashback.partners

class SubmitListHandler(
    private val obj: CashbackPartnerOverviewFragment,
) : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        // Hands the list unchanged to the fragment's adapter delegate.
        obj.cashbackAdapterDelegate.submitList(list)
    }
}
