/*
 * Groups small adapter callback types for the cashback overview list: a listener for selected
 * monthly point data, a listener for load requests, and two empty marker interfaces.
 */
package de.talrato.c24.account.pages.cashback.overview.adapter;

import de.talrato.c24.account.pages.cashback.overview.adapter.delegates.CashbackMonthlyPointData;

public interface CashbackOverviewAdapterCallbacks {

    public interface OverviewDelegateListener {
        void onDelegateSelected(CashbackMonthlyPointData cashbackMonthlyPointData);
    }

    /**
     * This declares no methods, so implementing it only tags a type.
     */
    public interface OverviewFooterMarker {
    }

    public interface OverviewHeaderMarker {
    }

    public interface OverviewLoadListener {
        void onLoadRequested();
    }
}
