package de.talrato.c24.account.pages.cashback.overview.adapter.delegates;

import kotlin.B;

@B
public interface CashbackOverviewListener {
    /**
     * One no-argument method, so a lambda can implement this interface.
     */
    void onAction();
}
