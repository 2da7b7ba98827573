/*
 * Abstract DAO for the securities table that extends InsertRetryStore, with SecurityDaoImpl
 * supplying each method declared here. Methods that take a Continuation are Kotlin suspend
 * operations returning Object, while pagingByAccount, countByAccount and observeById return their
 * results directly.
 */
package de.talrato.c24.base.data.banking.securities;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import de.talrato.c24.base.database.InsertRetryStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SecurityDao extends InsertRetryStore {

    public abstract Object deleteAll(Continuation<? super Unit> continuation);

    public abstract Object deleteNotInIdsAndAccount(ArrayList<String> ids, String accountNumber, Continuation<? super Unit> continuation);

    public abstract SecurityPagingSource pagingByAccount(String accountNumber);

    public abstract int countByAccount(String accountNumber);

    public abstract LiveData observeById(String id);

    public abstract Object deleteNotInAccounts(List<String> accountNumbers, Continuation<? super Unit> continuation);
}
