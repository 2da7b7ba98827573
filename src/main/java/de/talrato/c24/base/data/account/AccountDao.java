/*
 * Declares the account operations that implementations must supply on top of InsertRetryStore: a
 * Flow of accounts, a coroutine refresh taking a Continuation, a sync status setter and a LiveData
 * statement cache.
 */
package de.talrato.c24.base.data.account;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract class AccountDao extends InsertRetryStore {
    public abstract Flow observeAccounts();

    public abstract Object refreshAccounts(Continuation completion);

    public abstract void setSyncStatus(int status);

    public abstract LiveData getStatementCache();
}
