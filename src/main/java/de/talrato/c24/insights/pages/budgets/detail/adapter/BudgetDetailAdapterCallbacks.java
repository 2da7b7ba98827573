/*
 * Merges header action, transaction selection and network callbacks, so a single object can handle
 * every budget detail adapter event.
 */
package de.talrato.c24.insights.pages.budgets.detail.adapter;

import de.talrato.c24.base.delegates.header.HeaderActionListener;
import de.talrato.c24.base.delegates.header.HeaderItem;
import de.talrato.c24.base.delegates.network.NetworkCallback;
import de.talrato.c24.base.delegates.transactions.TransactionSelectionListener;

public interface BudgetDetailAdapterCallbacks extends HeaderActionListener<HeaderItem>, TransactionSelectionListener, NetworkCallback {
}
