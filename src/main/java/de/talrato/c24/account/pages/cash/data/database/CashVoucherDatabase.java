/*
 * An abstract store built on InsertRetryStore that adds cash conditions as a Flow, as a LiveData
 * and as a direct read returning CashConditionsEntity without a Continuation.
 */
package de.talrato.c24.account.pages.cash.data.database;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.Flow;

public abstract class CashVoucherDatabase extends InsertRetryStore {
    
    public CashVoucherDatabase() {
        super();
    }
    
    public abstract Flow observeConditions();
    
    public abstract CashConditionsEntity getConditions();
    
    public abstract LiveData conditionsQuery();
}
