/*
 * Factory function that builds the money transfer overview adapter for the fragment.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview

import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewAdapter

class CreateOverviewAdapterFactory(
    private val fragment: PocketMoneyTransferOverviewFragment
) : () -> MoneyTransferOverviewAdapter {

    override fun invoke(): MoneyTransferOverviewAdapter {
        // argumentsProvider is read at call time, and each call yields a new adapter.
        return MoneyTransferOverviewAdapter(fragment.argumentsProvider)
    }
}
