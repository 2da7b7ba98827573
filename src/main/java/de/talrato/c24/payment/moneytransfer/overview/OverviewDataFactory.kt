/*
 * Builds a new MoneyTransferOverviewAdapter on each call, wired to the fragment's adapterListener,
 * so adapters can be created on demand.
 */
package de.talrato.c24.payment.moneytransfer.overview

import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewAdapter

class OverviewDataFactory(private val fragment: MoneyTransferOverviewFragment) : () -> MoneyTransferOverviewAdapter {

    override fun invoke(): MoneyTransferOverviewAdapter {
        return MoneyTransferOverviewAdapter(fragment.adapterListener)
    }
}
