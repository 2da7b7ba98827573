package de.talrato.c24.payment.moneytransfer.overview

import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewAdapter

/**
 * The overview list's adapter, as initUI sets it on the recycler view; read while the view exists.
 */
internal val MoneyTransferOverviewFragment.adapter: MoneyTransferOverviewAdapter
    get() = binding!!.recyclerView.adapter as MoneyTransferOverviewAdapter
