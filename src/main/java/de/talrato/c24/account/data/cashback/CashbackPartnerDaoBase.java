/*
 * Abstract store built on InsertRetryStore that requires subclasses to expose observeAll as a
 * Flow.
 */
package de.talrato.c24.account.data.cashback;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.Flow;

public abstract class CashbackPartnerDaoBase extends InsertRetryStore {
    public abstract Flow observeAll();
}
