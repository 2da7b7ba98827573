/*
 * Builds a new AccountOverviewAdapter from the fragment's closing callback and its injectedLazy
 * value, which is resolved when invoked.
 */
package de.talrato.c24.account.pages.accountOverview

import de.talrato.c24.account.pages.accountOverview.adapter.AccountOverviewAdapter

class AdapterProvider(val fragment: AccountOverviewFragment) :
    Function0<AccountOverviewAdapter> {
    override fun invoke() = AccountOverviewAdapter(fragment.closingCallback, fragment.injectedLazy.value)
}
