/*
 * Abstract overdraft DAO built on InsertRetryStore. The operations that take a Continuation and
 * return Object follow the Kotlin suspend-function shape, so a Java caller gets back either a
 * result or a suspension marker.
 */
package de.talrato.c24.base.database.overdraftSettings;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.database.InsertRetryStore;
import de.talrato.c24.base.util.ResultContinuation;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Overdraft storage contract. Each read comes in three forms, returning Flow, LiveData, or a single result
 * delivered through a continuation.
 */
public abstract class OverdraftDao extends InsertRetryStore {
    public abstract Flow observeAll();

    public abstract LiveData liveAll();

    /**
     * findAll takes the project's ResultContinuation instead of a plain Continuation.
     */
    public abstract Object findAll(ResultContinuation resultContinuation);

    public abstract Flow observeByAccountNumber(String accountNumber);

    public abstract LiveData liveByAccountNumber(String accountNumber);

    public abstract Object findByAccountNumber(String accountNumber, Continuation continuation);

    /**
     * insertEntities requires an ArrayList, whereas insertList accepts any List.
     */
    public abstract Object insertEntities(ArrayList entities, Continuation continuation);

    public abstract Object updateState(String accountNumber, OverdraftState state, Continuation continuation);

    /**
     * Here the list of product states comes before the account number.
     */
    public abstract Object updateProductStates(ArrayList productStates, String accountNumber, Continuation continuation);

    public abstract Object deleteById(String id, Continuation continuation);

    public abstract Object insertList(List list, Continuation continuation);
}
