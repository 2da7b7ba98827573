/*
 * Bundles the transaction selection, network refresh and tile error callbacks into one interface,
 * so a single object serves all three listener roles.
 */
package de.talrato.c24.insights.pages.verticals.base.transactions;

import de.talrato.c24.base.delegates.network.NetworkRefreshListener;
import de.talrato.c24.base.delegates.tileError.TileErrorCallback;
import de.talrato.c24.base.delegates.transactions.TransactionSelectionListener;

import kotlin.Metadata;

@Metadata
public interface FinancialTransactionsAdapter extends TransactionSelectionListener, NetworkRefreshListener, TileErrorCallback {}
