/*
 * Abstract DAO for stored investments that adds a table-watching Flow, a delete-all-except call
 * and an emptiness check to its base store. Its Continuation-taking methods are suspend functions
 * that return their result as Object.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.data;

import java.util.List;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract class MyInvestmentsDao extends InsertRetryStore {
    public abstract Flow observeInvestments();

    public abstract Object deleteAllExcept(List ids, Continuation continuation);

    public abstract Object hasInvestments(Continuation continuation);
}
