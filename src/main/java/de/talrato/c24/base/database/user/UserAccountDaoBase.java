/*
 * Declares the user-account reads on top of the inherited insert operations: a suspending one-shot
 * load, a LiveData and a Flow for observers.
 */
package de.talrato.c24.base.database.user;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract class UserAccountDaoBase extends InsertRetryStore {

    public abstract Object loadAccount(Continuation<? super UserAccountEntity> continuation);

    public abstract LiveData pagedAccounts();

    public abstract Flow observeAccounts();
}
