/*
 * Abstract Room DAO for customer balances, offering a blocking single-row read and a Flow of that
 * same row.
 */
package de.talrato.c24.base.data.banking.customerbalance;

import de.talrato.c24.base.database.InsertRetryStore;
import kotlinx.coroutines.flow.Flow;

public abstract class CustomerBalanceDaoBase extends InsertRetryStore {
    public abstract CustomerBalanceEntity getBalance();

    public abstract Flow observeBalance();
}
