/*
 * Passes each emitted list to the fragment adapter's submitList, cast unchecked to List<DiffItem>,
 * with true as the second argument.
 */
package de.talrato.c24.account.pages.accountOverview

import de.talrato.c24.base.adapter.DiffItem

class AccountListObserver(val fragment: AccountOverviewFragment) :
    Function1<List<Any?>, Unit> {
    override fun invoke(list: List<Any?>) {
        @Suppress("UNCHECKED_CAST")
        fragment.adapter.submitList(list as List<DiffItem>, true)
    }
}
