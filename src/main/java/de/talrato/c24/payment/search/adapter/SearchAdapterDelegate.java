/*
 * Bundles transaction selection, network retry, network refresh and search filter callbacks into
 * one type, so a single object can implement all four listener contracts.
 */
package de.talrato.c24.payment.search.adapter;

import de.talrato.c24.base.delegates.network.NetworkRetryListener;
import de.talrato.c24.base.delegates.network.NetworkRefreshListener;
import de.talrato.c24.base.delegates.transactions.TransactionSelectionListener;
import de.talrato.c24.payment.search.delegates.SearchFilterDelegate;

import kotlin.Metadata;

@Metadata
public interface SearchAdapterDelegate extends TransactionSelectionListener, NetworkRetryListener, NetworkRefreshListener, SearchFilterDelegate {
}
