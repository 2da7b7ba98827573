/*
 * Builds a new AccountTransactionAdapter each time it is invoked, using the fragment's transaction
 * listener and its image loader.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction

import de.talrato.c24.account.pages.interestCenter.accountTransaction.adapter.AccountTransactionAdapter

class AccountTransactionAdapterProvider(
    private val fragment: InterestCenterAccountTransactionFragment,
) : () -> AccountTransactionAdapter {
    override fun invoke(): AccountTransactionAdapter {
        // Both values are read from the fragment when invoke runs, not when the provider is
        // constructed.
        return AccountTransactionAdapter(
            fragment.transactionListener,
            fragment.imageLoaderDelegate.value
        )
    }
}
