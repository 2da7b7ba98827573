/*
 * Returns the plan key of the entity that refreshAccounts yields, or null when it yields none.
 */
package de.talrato.c24.base.data

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum

internal class PlanKeyLookupCoroutine(
    private val repository: UserRepositoryImpl
) : suspend () -> AccountPlanEnum? {

    override suspend fun invoke(): AccountPlanEnum? =
        repository.currentAccountPlanDao.refreshAccounts()?.planKey
}
