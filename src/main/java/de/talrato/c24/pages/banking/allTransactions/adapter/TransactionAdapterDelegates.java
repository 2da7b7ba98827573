package de.talrato.c24.pages.banking.allTransactions.adapter;

import de.talrato.c24.base.delegates.network.NetworkRefreshListener;
import de.talrato.c24.base.delegates.transactions.PlannedTransactionListener;
import de.talrato.c24.base.delegates.transactions.TransactionActionListener;
import de.talrato.c24.base.delegates.transactions.TransactionClickListener;
import de.talrato.c24.base.delegates.transactions.TransactionRefreshListener;
import de.talrato.c24.base.delegates.transactions.TransactionSelectionListener;
import de.talrato.c24.payment.search.delegates.SearchFilterDelegate;

import kotlin.Metadata;

/**
 * Collects the delegates used by the transactions adapter.
 */
@Metadata
public interface TransactionAdapterDelegates extends TransactionSelectionListener, PlannedTransactionListener, TransactionActionListener, TransactionClickListener, NetworkRefreshListener, TransactionRefreshListener, SearchFilterDelegate {}
