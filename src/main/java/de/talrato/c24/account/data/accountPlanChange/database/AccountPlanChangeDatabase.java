/*
 * Declares an abstract InsertRetryStore with three accessors, returning an
 * AvailableAccountPlansEntity, a Flow and a LiveData, that concrete subclasses must supply.
 */
package de.talrato.c24.account.data.accountPlanChange.database;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.Flow;

public abstract class AccountPlanChangeDatabase extends InsertRetryStore {

    public abstract AvailableAccountPlansEntity accountPlanDao();

    public abstract Flow observeAccountPlans();

    public abstract LiveData downgradeDao();
}
