/*
 * Declares the overview store. It adds two read streams, one as a Flow and one as LiveData, on top
 * of the insert methods it inherits.
 */
package de.talrato.c24.account.pages.cashback.overview.data;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.Flow;

public abstract class CashbackOverviewDao extends InsertRetryStore {
    public abstract Flow observeOverview();

    public abstract LiveData observeOverviewLiveData();
}
