package de.talrato.c24.account.pages.cashback.overview.data;

import androidx.room.F1;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.X0;

/**
 * Abstract DAO; CashbackOverviewDaoImpl supplies both observe queries and the insert paths.
 */
public abstract class CashbackOverviewDao extends InsertRetryStore {
    public abstract X0 observeOverview();

    public abstract F1 observeOverviewLiveData();
}
