package de.talrato.c24.base.data.account;

import androidx.room.F1;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.X0;

public abstract class AccountDao extends InsertRetryStore {
    public abstract X0 observeAccounts();

    /**
     * Kotlin suspend function; the Object result may be COROUTINE_SUSPENDED, with completion
     * resumed later.
     */
    public abstract Object refreshAccounts(Continuation completion);

    public abstract void setSyncStatus(int status);

    public abstract F1 getStatementCache();
}
