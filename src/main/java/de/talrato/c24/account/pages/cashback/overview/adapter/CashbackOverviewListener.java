/*
 * Merges the selection, load-request, expandable-header and delegates-package listener contracts
 * into one type, so a single object can serve all of them.
 */
package de.talrato.c24.account.pages.cashback.overview.adapter;

import de.talrato.c24.base.delegates.expandableHeader.ExpandableHeaderListener;

import kotlin.Unit;

/**
 * The last parent is written fully qualified because it has the same simple name as this
 * interface.
 */
public interface CashbackOverviewListener extends CashbackOverviewAdapterCallbacks.OverviewDelegateListener, CashbackOverviewAdapterCallbacks.OverviewLoadListener, ExpandableHeaderListener<Unit>, de.talrato.c24.account.pages.cashback.overview.adapter.delegates.CashbackOverviewListener {
}
