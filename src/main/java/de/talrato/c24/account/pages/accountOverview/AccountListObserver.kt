package de.talrato.c24.account.pages.accountOverview

class AccountListObserver(val fragment: AccountOverviewFragment) :
    Function1<List<Any?>, Unit> {
    override fun invoke(list: List<Any?>) {
        // Every emitted list goes straight to the adapter, empty ones included.
        fragment.adapter.submitList(list, true)
    }
}
