package de.talrato.c24.insights.pages.contracts.transactions.adapter

import de.talrato.c24.base.delegates.network.NetworkRefreshListener
import de.talrato.c24.base.delegates.tileError.TileErrorCallback
import de.talrato.c24.base.delegates.transactions.TransactionSelectionListener

/**
 * The callbacks of a contract's transaction list: a transaction tapped, the error tile's action
 * and the retry of a failed page.
 */
interface TransactionsAdapterListener : TransactionSelectionListener, TileErrorCallback, NetworkRefreshListener
