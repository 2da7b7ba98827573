package de.talrato.c24.account.data.accountPlanChange.database;

import androidx.room.F1;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.X0;

/**
 * Abstract; a concrete subclass supplies each accessor declared below.
 */
public abstract class AccountPlanChangeDatabase extends InsertRetryStore {

    public abstract AvailableAccountPlansEntity accountPlanDao();

    public abstract X0 observeAccountPlans();

    public abstract F1 downgradeDao();
}
