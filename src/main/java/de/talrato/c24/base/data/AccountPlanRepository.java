/*
 * Repository contract for account plans and card colours. The Continuation parameters mark Kotlin
 * suspend functions called from coroutines, while getCurrentPlan, hasPlan and the Flow and
 * LiveData getters return at once.
 */
package de.talrato.c24.base.data;

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface AccountPlanRepository {
    Object clearPlans(Continuation continuation);

    Object fetchCardColors(Continuation continuation);

    /**
     * Returns the plan held now without suspending.
     */
    AccountPlanEnum getCurrentPlan();

    /** The current plan under the name its readers use. */
    default AccountPlanEnum getAccountPlan() {
        return getCurrentPlan();
    }

    /**
     * The plan is exposed both as a Flow for coroutine collectors and as LiveData for
     * lifecycle-bound observers.
     */
    kotlinx.coroutines.flow.Flow getPlanFlow();

    androidx.lifecycle.LiveData getPlanLiveData();

    Object hasPlan();

    Object loadCardColors(Continuation continuation);

    Object loadPlans(Continuation continuation);

    Enum mapPlan(AccountPlanEnum accountPlanEnum, Continuation continuation);

    Object refreshPlans(Continuation continuation);

    Object savePlans(List list, Continuation continuation);

    Object setPlan(AccountPlanEnum accountPlanEnum, Continuation continuation);

    Object syncPlan(Continuation continuation);

    Object updateCardColor(CardColorEnum cardColorEnum, AccountPlanEnum accountPlanEnum, Continuation continuation);
}
