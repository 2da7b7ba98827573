/*
 * Declares two calls that return Object: one refreshes account plans given a Kotlin Continuation,
 * the other fetches an account plan.
 */
package de.talrato.c24.base.data;

import de.talrato.c24.MainActivityContinuation;

import kotlin.coroutines.Continuation;

public interface AccountFetcher {

    public Object refreshAccountPlans(Continuation completion);

    public Object fetchAccountPlan(MainActivityContinuation currentPlan);
}
