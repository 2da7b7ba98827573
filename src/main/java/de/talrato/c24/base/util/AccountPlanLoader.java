/*
 * Contract for loading an account plan, with a LiveData that reports loading progress.
 */
package de.talrato.c24.base.util;

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;

import kotlin.coroutines.Continuation;

@kotlin.Metadata
public interface AccountPlanLoader {
    androidx.lifecycle.LiveData isLoading();

    /**
     * A suspend function in JVM form: the trailing Continuation receives the result, and the
     * return value is either that result or the coroutine-suspended marker.
     */
    Object loadAccountPlan(AccountPlanEnum accountPlan, Continuation continuation);
}
